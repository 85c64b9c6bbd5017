/*
 * Wraps an optional MapTabItem with an icon, a title and a past flag. ItemType tags each entry as
 * SECTION, SORTER or DEFAULT.
 */
package ch.rts.rtsevents.module.map.model

import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem

data class DisplayableMapTabItem(
    val origin: MapTabItem?,
    val iconUrl: String?,
    val title: String?,
    val isPast: Boolean,
    internal val type: ItemType
) {
    enum class ItemType {
        SECTION,
        SORTER,
        DEFAULT
    }
}
