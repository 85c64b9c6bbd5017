/*
 * Once the Google map is ready, builds the MapManager with a 3D-mode callback and a selection
 * callback. It registers the manager with the view model, stores it on the fragment, and only then
 * asks the fragment to register the rest of its UI. A single selected item opens either the detail
 * screen or a web view, while several items go to the bottom sheet.
 */
package ch.rts.rtsevents.module.map.view

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.databinding.LayoutMapBinding
import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MapFragmentMapReadyCallback(
    private val binding: LayoutMapBinding,
    private val pair: Pair<*, *>,
    private val parent: MapFragmentContentsSetup
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        val fragment = parent.fragment
        val manager = MapManager(
            binding,
            map,
            fragment,
            { isIn3dMode -> fragment.binding.isIn3dMode = isIn3dMode },
            { _, selectedItems ->
                if (selectedItems.size == 1) {
                    val controller = fragment.findNavController()
                    // Because of `== true`, a null mapData or a null flag takes the web view
                    // branch.
                    if (fragment.viewModel.mapData.value?.detailsEnabled == true) {
                        fragment.viewModel.setCurrentlyDisplayedMapTabItem(selectedItems[0])
                        controller.navigate(R.id.action_mapFragment_to_detailFragment)
                    } else {
                        // origin!! throws if the selected item has no origin.
                        controller.navigate(
                            R.id.action_mapFragment_to_webviewFragment,
                            bundleOf(
                                "key_web_url" to selectedItems[0].origin!!.extraInfoURL,
                                "key_page_title" to selectedItems[0].origin!!.title
                            )
                        )
                    }
                } else {
                    val constants = Constants.getInstance().mapTabItemConstant
                    // Past items are dropped, so three selected items with one past show two; an
                    // empty selection also lands here.
                    fragment.sheetManager.requestShowItems(selectedItems.filter {
                        it.origin!!.status != constants.past
                    })
                }
            })
        manager.registerUiWithViewModel()
        fragment.mapManager = manager
        fragment.registerUiWithViewModelWhenUiReady()
    }
}
