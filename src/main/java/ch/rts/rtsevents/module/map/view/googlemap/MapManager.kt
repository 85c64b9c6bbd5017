/*
 * Drives a GoogleMap inside a MapFragment and keeps it in step with the fragment's view model. The
 * constructor styles the map, hides the my-location button and hooks camera-move and marker-click
 * listeners. Once registerUiWithViewModel is called, map data updates the camera, style, overlays
 * and thresholds, and item lists become CustomMarkers in activeMarkers. The markers are grouped by
 * position, ordered by status and given z-indexes before ActiveMarkersAdder puts them on the map.
 * Camera moves then toggle the detailed-marker animation and report 3D changes through the
 * constructor callbacks.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.extensions.asPx
import ch.rts.rtsevents.module.commons.extensions.executePendingBindingsIfAny
import ch.rts.rtsevents.module.commons.extensions.viewLifecycleScope
import ch.rts.rtsevents.module.databinding.LayoutMapBinding
import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.model.CustomMarker
import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem
import ch.rts.rtsevents.module.map.model.MapCameraPosition
import ch.rts.rtsevents.module.map.service.aws.model.MapData
import ch.rts.rtsevents.module.map.service.aws.model.MapImage
import ch.rts.rtsevents.module.map.service.aws.model.MapPlace
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem
import ch.rts.rtsevents.module.map.view.MapFragment
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import ch.rts.rtsevents.module.map.view.googlemap.animateDetailedMarkersIfNecessary as animateDetailedMarkers

/**
 * on3dModeEnabledOrDisabled receives true when the map is going or has gone tilted, and
 * onMarkerClicked receives the place and grouped items behind a tapped marker.
 */
internal class MapManager(
    val binding: LayoutMapBinding,
    internal val googleMap: GoogleMap,
    internal val owner: MapFragment,
    private val on3dModeEnabledOrDisabled: (Boolean) -> Unit,
    private val onMarkerClicked: (MapPlace, List<DisplayableMapTabItem>) -> Unit
) {

    /**
     * The base map marker drawable rendered into a bitmap.
     */
    internal val baseMarkerIcon: Bitmap

    /**
     * Stores the inner part of the pickers displayed on the map. This URL comes from the
     * [MapImage.eventMarkerIconURL] field.
     */
    internal var fallbackInnerIcon: String? = null

    /**
     * Used only to read the last known device location when user location is switched on.
     */
    private val fusedLocationClient: FusedLocationProviderClient

    /**
     * Last camera applied from MapData, so that repeated equal data does not move the camera
     * again.
     */
    private var currentDefaultMapCameraPosition: MapCameraPosition? = null
    /**
     * Last style JSON applied successfully; it stays unchanged when applying a style fails.
     */
    private var currentMapStyle: String? = null

    /**
     * Items of the last processed list, used for change detection in processItems and for the
     * distance sort; each needs a non-null origin.
     */
    private val activeItems: MutableList<DisplayableMapTabItem> = mutableListOf()
    /**
     * Replaced as a whole by processItems, on Main, and kept sorted by the featured item's status.
     */
    internal val activeMarkers: MutableList<CustomMarker> = mutableListOf()
    /**
     * Cleared on every MapData update and re-added by displayOverlays after each
     * googleMap.clear().
     */
    internal val activeOverlays: MutableList<GroundOverlayOptions> = mutableListOf()

    /**
     * Stores the amount of non-past detailed markers that stay visible whatever the zoom level.
     * Other detailed markers appear only when the zoom reaches
     * [detailedMarkersVisibilityZoomThreshold].
     */
    private var alwaysVisibleDetailedMarkersCount: Long = 3

    /**
     * @see alwaysVisibleDetailedMarkersCount
     */
    internal var detailedMarkersVisibilityZoomThreshold: Float = 10f

    /**
     * The amount of closest events framed when the user location gets enabled.
     */
    internal var closestEventsCountForLocalisation: Int = 3

    /**
     * `true` while the camera zoom is at or above [detailedMarkersVisibilityZoomThreshold].
     */
    private var isInDetailedMode: Boolean

    /**
     * Cancelled before a new detailed-marker animation starts if it is still running.
     */
    internal var currentDetailedAnimator: ValueAnimator? = null
    /**
     * Tracks whether tilt is non-zero, so that on3dModeEnabledOrDisabled fires only when that
     * state changes.
     */
    private var isIn3dMode: Boolean = false

    private companion object {
        private const val TAG = "MapManager"

        /**
         * Anchors are fractions of the icon size, so V = 1.1 places the anchor slightly below the
         * icon's bottom edge and draws the icon a little above its position.
         */
        private const val DETAILED_MARKER_ANCHOR_U = 0f
        private const val DETAILED_MARKER_ANCHOR_V = 1.1f
    }

    init {
        // The !! makes construction throw if the vector drawable cannot be created.
        baseMarkerIcon = transformPickerIntoBitmap(
            VectorDrawableCompat.create(
                owner.resources,
                R.drawable.ic_base_map_marker,
                null
            )!!
        )

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(owner.requireContext())

        // Default style; a style from MapData can later replace it.
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                owner.requireContext(),
                R.raw.default_map_style
            )
        )

        with(googleMap.uiSettings) {
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            // The built-in button is hidden because enableOrDisableUserLocation handles the toggle
            // and the framing.
            isMyLocationButtonEnabled = false
        }

        googleMap.setOnCameraMoveListener(this::onCameraMove)

        /**
         * Returns true to say to the [GoogleMap] we handled the callback, no additional processing
         * is needed.
         */
        googleMap.setOnMarkerClickListener { onMarkerClicked(it); true }

        // Seeded from the starting zoom, so only a real crossing of the threshold triggers the
        // detailed-marker animation.
        isInDetailedMode =
            googleMap.cameraPosition.zoom >= detailedMarkersVisibilityZoomThreshold
    }

    // Public functions.

    fun registerUiWithViewModel() {
        // Lets data-binding expressions in the layout observe LiveData for the lifetime of the
        // fragment's view.
        binding.lifecycleOwner = owner.viewLifecycleOwner

        // Refreshed on every map emission, so later markers use the newest inner icon URL.
        owner.viewModel.map.observe(owner.viewLifecycleOwner, {
            fallbackInnerIcon = it.image.eventMarkerIconURL
        })

        owner.viewModel.mapData.observe(
            owner.viewLifecycleOwner,
            this::processMapData
        )

        // Only items with a place reach processItems, off the main thread; it switches to Main
        // for map calls.
        owner.viewModel.mapTabItems.observe(owner.viewLifecycleOwner, RegisterUiObserver(this))

        binding.executePendingBindingsIfAny()
    }

    /**
     * Toggles the my-location layer. Turning it on frames up to closestEventsCountForLocalisation
     * nearest active items around the last known location, and turning it off frames every active
     * marker.
     */
    fun enableOrDisableUserLocation() {
        if (!googleMap.isMyLocationEnabled) {
            // Try fetching current location.
            googleMap.isMyLocationEnabled = true
            // A null last location leaves the layer enabled but does not move the camera.
            fusedLocationClient.lastLocation.addOnSuccessListener {
                it?.run {
                    // Each comparison computes both great-circle distances from the device with
                    // Location.distanceBetween, which writes the result into index 0 of the array.
                    val closestEvents = activeItems.sortedWith { a, b ->
                        val aPosition = a.origin!!.place
                        val aDistance = FloatArray(1)
                        Location.distanceBetween(
                            latitude,
                            longitude,
                            aPosition.lat.toDouble(),
                            aPosition.lng.toDouble(),
                            aDistance
                        )

                        val bPosition = b.origin!!.place
                        val bDistance = FloatArray(1)
                        Location.distanceBetween(
                            latitude,
                            longitude,
                            bPosition.lat.toDouble(),
                            bPosition.lng.toDouble(),
                            bDistance
                        )

                        when {
                            aDistance[0] < bDistance[0] -> -1
                            aDistance[0] > bDistance[0] -> 1
                            else -> 0
                        }
                    }
                        .filterIndexed { index, _ -> index < closestEventsCountForLocalisation }

                    // This guard is needed because LatLngBounds.Builder.build throws when no point
                    // was included, which happens when there are no active items or the count is
                    // 0. For example, with 5 items and a count of 3, the three nearest are framed.
                    if (closestEvents.isEmpty()) return@run

                    val boundsBuilder = LatLngBounds.Builder()

                    closestEvents
                        .map { item ->
                            item.origin!!.place.let { place ->
                                LatLng(place.lat.toDouble(), place.lng.toDouble())
                            }
                        }.forEach(boundsBuilder::include)

                    // Frames the bounds with 50.asPx padding over 1000 ms.
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            boundsBuilder.build(),
                            50.asPx
                        ),
                        1000,
                        null
                    )
                }
            }
        } else {
            // Cancel to default.
            googleMap.isMyLocationEnabled = false

            // Combine active items
            if (activeMarkers.isEmpty()) return
            // Reached only with at least one marker, so build() has a point.
            val boundsBuilder = LatLngBounds.Builder()
            activeMarkers.map { it.markerOptions.position }
                .forEach(boundsBuilder::include)

            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    50.asPx
                ), 1000, null
            )
        }
    }

    /**
     * Treats a tilt below 30° as flat and animates to 67.5°; otherwise it animates back to 0°,
     * keeping target, zoom and bearing. For example, tilt 10 leads to 67.5 and callback(true),
     * while tilt 45 leads to 0 and callback(false).
     */
    fun enableOrDisable3dMode() {
        googleMap.cameraPosition.let { previousCameraPosition ->
            val is3dModeCurrentlyEnabled = previousCameraPosition.tilt < 30f
            googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder()
                        .target(previousCameraPosition.target)
                        .zoom(previousCameraPosition.zoom)
                        .bearing(previousCameraPosition.bearing)
                        .tilt(if (is3dModeCurrentlyEnabled)
                            67.5f
                        else
                            0f
                        )
                        .build()
                )
            )
            // Fired at once, before the animation ends. onCameraMove may fire the same callback
            // again as the tilt changes.
            on3dModeEnabledOrDisabled(is3dModeCurrentlyEnabled)
        }
    }

    // Private functions.

    private fun processMapData(mapData: MapData) {
        // Move camera.
        arrayOf(
            mapData.zoom?.toDouble(),
            mapData.centerLatitude?.toDouble(),
            mapData.centerLongitude?.toDouble(),
        )
            .takeIf { it.all { it != null } }
            ?.filterNotNull()
            ?.let {
                // The order is zoom, latitude, longitude. The camera moves only when all three are
                // present; if any is null, the block is skipped.
                val newCamera =
                    MapCameraPosition(it[0], it[1], it[2])

                // A different default camera jumps without animation; an identical one leaves the
                // user's current view alone.
                if (newCamera != currentDefaultMapCameraPosition) {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            // Lat = `[1]`, Lng = `[2]`.
                            LatLng(it[1], it[2]), it[0].toFloat()
                        )
                    )

                    currentDefaultMapCameraPosition = newCamera
                }
            }

        // Change style if necessary.
        mapData.style?.let {
            // A failed style leaves currentMapStyle unchanged, so the same JSON is tried again on
            // the next update.
            if (it != currentMapStyle) {
                try {
                    googleMap.setMapStyle(MapStyleOptions(it))
                    currentMapStyle = it
                } catch (exception: IOException) {
                    Log.e(TAG, "Failed set style from JSON. Reverting to default style.")
                    Log.e(TAG, Log.getStackTraceString(exception))
                }
            }
        }

        // Set overlays.
        activeOverlays.clear()

        // Each overlay is handled by its own GroundOverlayLoader coroutine in the view lifecycle
        // scope, so the loaders finish after this method returns.
        mapData.overlays?.forEach { mapDataOverlay ->
            owner.viewLifecycleScope.launch {
                GroundOverlayLoader(mapDataOverlay, this@MapManager).process()
            }
        }

        // Adds whatever activeOverlays holds at this moment.
        displayOverlays()

        // longValueExact throws ArithmeticException when the value does not fit exactly in a Long.
        mapData.minVisibleMarkers?.longValueExact()?.let { alwaysVisibleDetailedMarkersCount = it }
        // Re-evaluates detailed mode against the new threshold directly, without running the
        // show/hide animation.
        mapData.minVisibleMarkersZoom?.toFloat()?.let {
            detailedMarkersVisibilityZoomThreshold = it
            isInDetailedMode = googleMap.cameraPosition.zoom >= it
        }

        // toInt keeps only the low 32 bits if the value is larger.
        mapData.closestEventsCountForLocalisation?.let { count ->
            closestEventsCountForLocalisation = count.toInt()
        }
    }

    /**
     * Needed after every googleMap.clear(), because clear also removes ground overlays.
     */
    private fun displayOverlays() {
        activeOverlays.forEach(googleMap::addGroundOverlay)
    }

    /**
     * This is where we create [GoogleMap] markers from [MapTabItem] data.
     */
    internal suspend fun processItems(items: List<DisplayableMapTabItem>) {
        // Check if something is actually different.
        val equal = items.run {
            // Lists count as unchanged when they have the same size and every new itemID exists
            // among the active ones. Order and other fields are ignored, so for example [A,B] and
            // [B,A] skip the rebuild.
            if (size == activeItems.size) {
                items.all { newItem ->
                    activeItems.any {
                        it.origin!!.itemID == newItem.origin!!.itemID
                    }
                }
            } else {
                false
            }
        }

        if (equal) {
            return
        }

        // Clean the actual map.
        withContext(Dispatchers.Main) {
            // Map calls must run on Main, while the rest of this method can run elsewhere.
            googleMap.clear()
            displayOverlays()
        }

        // Generate markers from items.
        // Map <Position> -> [Items].
        val existingItems =
            mutableMapOf<LatLng, MutableList<DisplayableMapTabItem>>()

        // Map <Position> -> <The `MapPlace` of the first item found at that position>.
        val existingPositions = mutableMapOf<LatLng, MapPlace?>()

        // Items sharing exactly equal coordinates fall into one group, and the group records the
        // place of the first item seen there.
        items.forEach {
            val currentPosition = LatLng(
                it.origin!!.place.lat.toDouble(),
                it.origin.place.lng.toDouble()
            )

            existingItems[currentPosition]?.let { previouslyExistingItems ->
                previouslyExistingItems.add(it)
            } ?: run {
                existingItems[currentPosition] = mutableListOf(it)
                existingPositions[currentPosition] = it.origin.place
            }
        }

        // Within a shared position, items are ordered by status, so the first one in each group is
        // also the lowest status.
        existingItems.forEach { (_, markerData) ->
            if (markerData.size > 1) {
                markerData.sortWith(compareBy<DisplayableMapTabItem> { it.origin!!.status })
            }
        }

        val futureCustomMarkers: CompletableDeferred<MutableList<CustomMarker>> =
            CompletableDeferred()

        val processedCustomMarkers = mutableListOf<CustomMarker>()
        // Without this, the await below would wait forever, because no builder is launched when
        // there are no groups.
        if (existingItems.isEmpty()) futureCustomMarkers.complete(processedCustomMarkers)

        // Keyed by the origin of each group's first item; equal origins would collapse into one
        // entry.
        val firstItemsWithPlaces = existingItems.values.associate { it.first().origin!! to it.first().origin!!.place }
        existingItems.entries
            .forEach { entry ->
                owner.viewLifecycleScope.launch {
                    // Each position is built in its own coroutine, and they all share
                    // processedCustomMarkers and the one deferred.
                    LocationMarkersBuilder(entry, futureCustomMarkers, processedCustomMarkers, this@MapManager, firstItemsWithPlaces, existingPositions).process()
                }
            }

        val customMarkers = futureCustomMarkers.await()

        // activeMarkers is replaced on Main because listeners and animations read it there.
        withContext(Dispatchers.Main) {
            activeMarkers.clear()
            activeMarkers += customMarkers

            if (activeMarkers.size > 1) {
                activeMarkers.sortWith(compareBy<CustomMarker> { it.featuredItem.origin!!.status })
            }
        }

        // Z-index starts at size×100 and drops by 200 per marker, non-past markers first and then
        // past ones, so past markers lie beneath. A simple marker gets one less than a detailed
        // marker at the same step. For example, with two non-past markers and one past marker, the
        // values are 300 or 299, then 100 or 99, then -100 or -101.
        var customMarkerZIndex = (activeMarkers.size * 100).toFloat()

        var visibleDetailedMarkerIndex = -1

        val mapTabItemConstant = Constants.getInstance().mapTabItemConstant

        activeMarkers
            .filter { it.featuredItem.origin!!.status != mapTabItemConstant.past }
            .forEach {
                // Only the first alwaysVisibleDetailedMarkersCount detailed non-past markers in
                // status order are shown; the rest are hidden until the zoom passes the threshold.
                // For example, with a count of 3, indexes 0 to 2 are visible and 3 onward are
                // hidden.
                if (it.isDetailed && it.featuredItem.origin!!.status != mapTabItemConstant.past) {
                    visibleDetailedMarkerIndex += 1
                    it.isAlwaysVisible =
                        visibleDetailedMarkerIndex < alwaysVisibleDetailedMarkersCount
                    it.markerOptions.visible(it.isAlwaysVisible)
                }

                it.markerOptions.zIndex(
                    if (!it.isDetailed) {
                        customMarkerZIndex - 1
                    } else {
                        customMarkerZIndex
                    }
                )

                customMarkerZIndex -= 200
            }

        activeMarkers
            .filter { it.featuredItem.origin!!.status == mapTabItemConstant.past }
            .forEach {
                it.markerOptions.zIndex(
                    if (!it.isDetailed) {
                        customMarkerZIndex - 1
                    } else {
                        customMarkerZIndex
                    }
                )

                customMarkerZIndex -= 200
            }

        // Items registration.
        withContext(Dispatchers.Main) {
            activeItems.clear()
            activeItems += items
        }

        // Launched, not awaited, so processItems returns before the markers are added.
        owner.viewLifecycleScope.launch(context = Dispatchers.Main) {
            // Add the markers, then execute the end animation.
            ActiveMarkersAdder(this@MapManager).process()
        }
    }

    /**
     * Frames all active markers with padding of 32% of the map width, then plays the landing
     * animations. After a finished framing, it also scrolls right by 9% of the width; if the
     * framing is cancelled, only the animations run. It needs at least one active marker for the
     * bounds, and at least one active item for the delay division.
     */
    internal fun animateNewItems() {
        fun animateItems() {
            AnimatorSet().run {
                val duration = owner.resources.getInteger(
                    android.R.integer.config_longAnimTime
                )

                // Integer division spreads the long animation time over the items. For example, a
                // duration of 500 with 4 items gives 125 ms per marker.
                val minimalStartItemDelay = duration / activeItems.size

                activeMarkers.filter { !it.isDetailed }
                    .forEachIndexed { index, customMarker ->
                        playSequentially(
                            generateLandingAnimationForSimpleCustomMarker(
                                customMarker,
                                index,
                                minimalStartItemDelay.toLong()
                            )
                        )
                    }

                activeMarkers.filter { it.isDetailed && it.isAlwaysVisible }
                    .forEach { customMarker ->
                        playSequentially(
                            generateLandingAnimationForDetailedCustomMarker(
                                customMarker,
                                activeMarkers.indexOf(customMarker),
                                minimalStartItemDelay.toLong()
                            )
                        )
                    }

                // AnimatorSet.setDuration applies this duration to every child animator in the
                // set.
                setDuration(duration.toLong())
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        }

        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder()
                    .apply {
                        activeMarkers.map { it.markerOptions.position }
                            .forEach { include(it) }
                    }.build(),
                (binding.map.width * 0.32f).toInt()
            ),
            1000,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    animateItems()

                    val viewportDisplacement = binding.map.width * 0.09f

                    googleMap.animateCamera(
                        CameraUpdateFactory.scrollBy(
                            viewportDisplacement, 0f
                        )
                    )
                }

                // Still animates the markers if the camera animation is interrupted, so they never
                // stay invisible.
                override fun onCancel() = animateItems()
            }
        )
    }

    /**
     * Acts only when the mode actually flips, so the many calls from onCameraMove within one mode
     * do nothing.
     */
    private fun animateDetailedMarkersIfNecessary(show: Boolean) {
        if (isInDetailedMode == show) {
            return
        }

        isInDetailedMode = show

        if (currentDetailedAnimator?.isRunning == true) {
            currentDetailedAnimator!!.cancel()
        }

        owner.lifecycleScope.launch {
            // Calls the package-level function imported as animateDetailedMarkers, not this
            // member.
            animateDetailedMarkers(show)
        }
    }

    private fun generateLandingAnimationForSimpleCustomMarker(
        customMarker: CustomMarker,
        index: Int,
        durationUint: Long
    ): ValueAnimator {
        // The marker fades in while anchorV shrinks from double to its final value, so the icon
        // drops from above onto its position. For example, an anchorV of 1 starts the icon one
        // icon-height higher.
        return ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
            PropertyValuesHolder.ofFloat(
                "anchorV",
                customMarker.markerOptions.anchorV * 2,
                customMarker.markerOptions.anchorV
            )
        )
            .also {
                it.addUpdateListener { animation ->
                    val latestAlphaValue = animation.getAnimatedValue("alpha") as Float
                    val anchorV = animation.getAnimatedValue("anchorV") as Float

                    customMarker.apply {
                        // Before the marker is on the map, marker is null and only the options
                        // take the animated values.
                        marker?.let {
                            it.alpha = latestAlphaValue
                            it.setAnchor(customMarker.markerOptions.anchorU, anchorV)
                        }
                        markerOptions.alpha(latestAlphaValue) // We finalize into the actual `MarkerOptions` data.
                    }
                }

                it.duration = durationUint
            }
    }

    private fun generateLandingAnimationForDetailedCustomMarker(
        customMarker: CustomMarker,
        index: Int,
        durationUint: Long
    ): ValueAnimator {
        // The marker fades in while anchorU moves from -22 to its final value, so the icon slides
        // in from 22 icon-widths to the right of its position; V stays at
        // DETAILED_MARKER_ANCHOR_V.
        return ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
            PropertyValuesHolder.ofFloat(
                "anchorU",
                -22f,
                customMarker.markerOptions.anchorU
            )
        )
            .also {
                it.addUpdateListener { animation ->
                    val latestAlphaValue = animation.getAnimatedValue("alpha") as Float
                    val anchorU = animation.getAnimatedValue("anchorU") as Float

                    customMarker.apply {
                        marker?.let {
                            it.alpha = latestAlphaValue
                            it.setAnchor(anchorU, DETAILED_MARKER_ANCHOR_V)
                        }
                        markerOptions.alpha(latestAlphaValue) // We finalize into the actual `MarkerOptions` data.
                    }
                }

                it.addListener(DetailedMarkerLandingAnimatorListener(customMarker, durationUint))

                it.duration = durationUint
            }
    }

    /**
     * Runs on every camera frame, including during the animations started in this class.
     */
    private fun onCameraMove() {
        animateDetailedMarkersIfNecessary(
            googleMap.cameraPosition.zoom >= detailedMarkersVisibilityZoomThreshold
        )

        googleMap.cameraPosition.tilt.let {
            // Any non-zero tilt counts as 3D here, whereas enableOrDisable3dMode uses 30° to pick
            // its direction.
            val currentIn3dMode = it != 0f

            if (isIn3dMode != currentIn3dMode) {
                isIn3dMode = currentIn3dMode
                on3dModeEnabledOrDisabled(isIn3dMode)
            }
        }
    }

    /**
     * Only markers held by activeMarkers react; a tap on any other marker does nothing, yet the
     * listener still consumes it.
     */
    private fun onMarkerClicked(marker: Marker) =
        activeMarkers.firstOrNull { it.marker != null && it.marker == marker }
            ?.run {
                // This resolves to the constructor callback property, not to this private
                // overload.
                onMarkerClicked(mapPlace, items)
            }
}
