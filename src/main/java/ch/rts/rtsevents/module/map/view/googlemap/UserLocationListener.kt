/*
 * Frames the user's location together with the nearest non-detailed markers once a location
 * arrives. Distances are ranked on a background dispatcher within the owner's lifecycle scope. The
 * camera animation is then posted back to the main thread. A null location does nothing.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class UserLocationListener(private val manager: MapManager) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        location?.let {
            val userLatLng = LatLng(location.latitude, location.longitude)
            val bounds = LatLngBounds.Builder()
            manager.owner.lifecycleScope.launch(Dispatchers.Default) {
                // Detailed markers are left out of the distance ranking.
                manager.activeMarkers
                    .filter { !it.isDetailed }
                    .map { marker ->
                        val distance = floatArrayOf(0f)
                        // distanceBetween writes the result in metres into element 0 of the array.
                        Location.distanceBetween(userLatLng.latitude,
                                                 userLatLng.longitude,
                                                 marker.markerOptions.position.latitude,
                                                 marker.markerOptions.position.longitude,
                                                 distance)
                        marker.markerOptions.position to distance[0]
                    }
                    .sortedBy { it.second }
                    // Keep at most the closest events; fewer may be available
                    .take(manager.closestEventsCountForLocalisation)
                    .forEach { bounds.include(it.first) }
                // The user point is always included, so the bounds hold at least one point even
                // when no markers exist.
                bounds.include(userLatLng)
                withContext(Dispatchers.Main) {
                    // Padding is 20% of the map view width, e.g. 200 px for a 1000 px map, and the
                    // camera move lasts 1000 ms.
                    manager.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(),
                                                                                        (manager.binding.map.width * 0.2f).toInt()),
                                                    1_000,
                                                    null)
                }
            }
        }
    }
}
