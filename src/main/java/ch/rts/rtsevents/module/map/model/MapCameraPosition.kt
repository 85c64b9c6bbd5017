package ch.rts.rtsevents.module.map.model

/**
 * The map's default camera as served: compared by value, so an identical emission is recognised.
 */
data class MapCameraPosition(
    val zoom: Double,
    val latitude: Double,
    val longitude: Double
)
