/*
 * Builds a ground overlay from one overlay description, using the owner's context, and records it
 * in the manager's active overlays list.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import ch.rts.rtsevents.module.map.service.aws.model.MapOverlay

internal class GroundOverlayLoader(
    private val overlay: MapOverlay,
    private val mapManager: MapManager
) {
    suspend fun process() {
        // requireContext throws if the owner has no context, for example when it is detached.
        mapManager.owner.requireContext().generateGroundOverlayFromMapOverLay(overlay).run {
            if (this != null) {
                mapManager.activeOverlays.add(this)
            }
        }
    }
}
