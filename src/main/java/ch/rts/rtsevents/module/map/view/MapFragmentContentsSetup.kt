/*
 * Inflates the map and the bottom sheet asynchronously into their placeholders, then wires the
 * sheet to the fragment's view model. The sheet manager is created before the map so that it
 * already exists when the map-ready callback later runs.
 */
package ch.rts.rtsevents.module.map.view

import android.os.Bundle
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.custom.view.AsyncLayoutInflater
import ch.rts.rtsevents.module.databinding.LayoutMapBinding
import ch.rts.rtsevents.module.databinding.LayoutMapBottomsheetBinding
import ch.rts.rtsevents.module.map.view.bottomsheet.MapBottomSheetManager

/**
 * Inflates the map and the bottom sheet into their placeholders, creates the sheet manager and
 * the map view; the map manager follows once the map is ready.
 */
internal class MapFragmentContentsSetup(
    internal val fragment: MapFragment,
    private val savedInstanceState: Bundle?
) {
    /**
     * Suspends during both inflations; the fragment must still have a context, or requireContext
     * throws.
     */
    suspend fun invoke() {
        val inflater = AsyncLayoutInflater(fragment.requireContext())
        val mapPair = inflater.asyncInflate(R.layout.layout_map, fragment.binding.placeholderMap)
        val sheetPair = inflater.asyncInflate(R.layout.layout_map_bottomsheet, fragment.binding.placeholderMapBottomSheet)
        // Each pair is the inflated view and its placeholder, and the view is added to the
        // placeholder here.
        mapPair.second.addView(mapPair.first)
        sheetPair.second.addView(sheetPair.first)

        val sheetBinding = LayoutMapBottomsheetBinding.bind(sheetPair.first)
        sheetBinding.viewModel = fragment.viewModel
        // Setting the view lifecycle owner lets the sheet binding observe the view model's
        // LiveData.
        sheetBinding.lifecycleOwner = fragment.viewLifecycleOwner
        fragment.sheetManager = MapBottomSheetManager(savedInstanceState, sheetBinding, sheetPair.second, fragment)
        fragment.sheetManager.registerUiWithViewModel()

        val mapBinding = LayoutMapBinding.bind(mapPair.first)
        // The MapView must receive onCreate before getMapAsync is called.
        mapBinding.map.onCreate(savedInstanceState)
        mapBinding.map.getMapAsync(MapFragmentMapReadyCallback(mapBinding, mapPair, this))
    }
}
