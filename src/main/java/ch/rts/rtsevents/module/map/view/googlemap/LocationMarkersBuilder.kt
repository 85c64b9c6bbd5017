/*
 * Builds two markers for one location group, a simple one and a detailed one, and appends both to
 * a result list shared by every group's builder. One representative item is chosen by status, in
 * the order live, today, tomorrow, future, then past. Both markers start with a null map marker.
 * The shared deferred completes once the list holds two markers for each mapped location.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.model.CustomMarker
import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem
import ch.rts.rtsevents.module.map.service.aws.model.MapPlace
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.CompletableDeferred

internal class LocationMarkersBuilder(
    private val entry: Map.Entry<LatLng, MutableList<DisplayableMapTabItem>>,
    private val thisWith: CompletableDeferred<MutableList<CustomMarker>>,
    private val result: MutableList<CustomMarker>,
    private val mapManager: MapManager,
    private val mappedItemsWithPlaces: Map<MapTabItem, MapPlace?>,
    private val mappedPlaces: MutableMap<LatLng, MapPlace?>
) {
    /**
     * In the past case, entry.value is rewritten to hold only the chosen item, and both markers
     * then share that list.
     */
    suspend fun process() {
        val constants = Constants.getInstance().mapTabItemConstant

        //Pick item for most important status
        val item: DisplayableMapTabItem = entry.value.firstOrNull {
            // Each status check force-unwraps origin, so every item in the group needs a non-null
            // origin.
            it.origin!!.status == constants.live
        } ?: entry.value.firstOrNull {
            it.origin!!.status == constants.today
        } ?: entry.value.firstOrNull {
            it.origin!!.status == constants.tomorrow
        } ?: entry.value.firstOrNull {
            it.origin!!.status == constants.future
        } ?: entry.value.firstOrNull {
            // The let below runs only when no earlier status matched, and the !! throws if the
            // group has no past item either.
            it.origin!!.status == constants.past
        }!!.let { _ ->
            // Only past items left: keep the one that ends last
            (entry.value.maxBy { it.origin!!.endDate.longValueExact() } ?: entry.value.last())
                // Removes all other items as we will only display this one
                .also { selected ->
                    entry.value.clear()
                    entry.value.add(selected)
                }
        }

        //ProcessSimpleMarker Start
        val context = mapManager.owner.requireContext()
        val baseMarkerIcon = mapManager.baseMarkerIcon
        val fallbackInnerIcon = mapManager.fallbackInnerIcon
        val simple = context.generateSimpleMarkerIconForMapPlaceAsync(
            baseMarkerIcon,
            fallbackInnerIcon,
            item.origin!!
        )

        // Throws if the position is not a key in mappedPlaces, but a null MapPlace value is
        // accepted.
        val place = mappedPlaces[entry.key]!!
        result.add(
            CustomMarker(
                place,
                entry.value,
                item,
                MarkerOptions().apply {
                    icon(simple)
                    position(entry.key)
                    // The simple marker starts fully transparent, at alpha 0.
                    alpha(0f)
                },
                null,
                false
            )
        )

        // The deferred completes only once result holds two markers for each mapped location.
        if (result.size == mappedPlaces.size * 2) {
            thisWith.complete(result)
        }
        //ProcessSimpleMarker End

        //ProcessDetailedMarker Start
        val detailed = mapManager.owner.requireContext().generateDetailedMarkerIconForMapPlaceAsync(
            item.origin,
            entry.value.filter { !it.isPast }.size
        )

        // At or above the zoom threshold the detailed marker is opaque and visible at once; below
        // it, it is added hidden at alpha 0.
        val showDetailedOnTop = mapManager.googleMap.cameraPosition.zoom >= mapManager.detailedMarkersVisibilityZoomThreshold

        // The detailed icon shows the count of non-past items in the group, so 3 items with 1 past
        // gives 2. The final flag is true here and false for the simple marker.
        result.add(
            CustomMarker(
                mappedPlaces[entry.key]!!,
                entry.value,
                item,
                MarkerOptions().apply {
                    icon(detailed)
                    position(entry.key)
                    alpha(if (showDetailedOnTop) 1f else 0f)
                    visible(showDetailedOnTop)
                    // Anchor u of 0 puts the image's left edge on the position, and v of 1.1 lifts
                    // its bottom slightly above the point.
                    anchor(0f, 1.1f)
                },
                null,
                true
            )
        )

        // The check runs again because this second add may be the one that reaches the total; with
        // 3 locations, the add that makes the sixth entry completes the deferred.
        if (result.size == mappedPlaces.size * 2) {
            thisWith.complete(result)
        }
        //ProcessDetailedMarker End
    }
}
