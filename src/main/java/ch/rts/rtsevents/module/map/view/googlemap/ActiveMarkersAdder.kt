/*
 * Puts each active marker on the Google map, keeping the returned marker handle, before
 * animateNewItems runs.
 */
package ch.rts.rtsevents.module.map.view.googlemap

internal class ActiveMarkersAdder(
    private val mapManager: MapManager
) {
    fun process() {
        mapManager.activeMarkers.forEach {
            it.marker = mapManager.googleMap.addMarker(it.markerOptions)
        }
        mapManager.animateNewItems()
    }
}
