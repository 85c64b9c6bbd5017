/*
 * Bundles a map place with its items, its featured item and marker options. marker stays null
 * until it is assigned.
 */
package ch.rts.rtsevents.module.map.model

import ch.rts.rtsevents.module.map.service.aws.model.MapPlace
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

data class CustomMarker(
    val mapPlace: MapPlace,
    val items: List<DisplayableMapTabItem>,
    val featuredItem: DisplayableMapTabItem,
    val markerOptions: MarkerOptions,
    var marker: Marker? = null,
    val isDetailed: Boolean,
    var isAlwaysVisible: Boolean = false
)
