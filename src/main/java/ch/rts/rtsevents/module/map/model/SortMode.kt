/*
 * Two ways of ordering map items: by time or by place.
 */
package ch.rts.rtsevents.module.map.model

enum class SortMode {
    BY_TIME,
    BY_PLACE
}
