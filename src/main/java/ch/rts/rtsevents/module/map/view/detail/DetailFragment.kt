/*
 * Shows the map item currently selected in the activity-shared MapViewModel. Each time that item
 * changes, the fragment fills the date/time and plain-text description bindings and sends the
 * title to the shared navigation bridge. It answers share requests from the bridge, opens a geo
 * intent for navigation with a web maps fallback, and navigates to a webview with the item's
 * extra-info URL. After recreation, a saved item ID reloads the map under a RestoredItemObserver,
 * and saved scroll offsets are reapplied when the item is observed.
 */
package ch.rts.rtsevents.module.map.view.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.extensions.safelyStartActivity
import ch.rts.rtsevents.module.commons.viewmodel.navigation.NestedNavigationBridgeViewModel
import ch.rts.rtsevents.module.databinding.FragmentDetailBinding
import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.root.RtsMapsSdkClient
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem
import ch.rts.rtsevents.module.map.utils.getMapTabItemDateTimeText
import ch.rts.rtsevents.module.map.viewmodel.MapViewModel

import java.util.concurrent.TimeUnit

class DetailFragment : Fragment() {

    internal lateinit var binding: FragmentDetailBinding
    /**
     * Scoped to the activity, so every fragment in that activity that uses activityViewModels gets
     * this same instance, built by the factory with the SDK client's mapShortName.
     */
    internal val viewModel: MapViewModel by activityViewModels {
        MapViewModel.Factory(RtsMapsSdkClient.getInstance().mapShortName)
    }
    private val bridge: NestedNavigationBridgeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the fragment instance outlives its view, the earlier binding is reused rather than
        // inflated again. The lifecycle owner is still reset to the current view lifecycle.
        if (!this::binding.isInitialized) {
            binding = FragmentDetailBinding.inflate(inflater)
        }

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A restore runs only when a saved item ID exists, which is only when an item was
        // displayed at save time.
        savedInstanceState?.getString(SAVE_STATE_KEY_CURRENTLY_DISPLAY_ITEM_ID)?.let {
            restoreDisplayedItemIfPossible(it)
        }

        viewModel.currentlyDisplayedItem.observe(viewLifecycleOwner, {
            it.origin?.let { origin ->
                computeDateTimeText(origin)
                cleanDescriptionIfAny(origin)
                bridge.requestUpdateTitle(origin.title)
            }

            // The scroll is posted so that it runs after layout. Index 0 is scrollX and index 1 is
            // scrollY, as written in onSaveInstanceState. The offsets are reapplied on every
            // emission while savedInstanceState is non-null.
            savedInstanceState?.getIntArray(SAVE_STATE_KEY_SCROLL_POSITIONS)?.let { scrollPositions ->
                binding.root.post { binding.root.smoothScrollTo(scrollPositions[0], scrollPositions[1]) }
            }
        })

        // The payload is only checked for non-null. The text that gets shared is the displayed
        // item's extraInfoURL, and nothing is shared when that URL is null.
        bridge.onRequestShareContent.observe(this, { event ->
            val url = event.contentIfNotHandled

            if (url != null) {
                viewModel.currentlyDisplayedItem.value?.origin?.extraInfoURL?.let { extraInfoURL ->
                    ShareCompat.IntentBuilder.from(requireActivity())
                        .setChooserTitle(getString(R.string.share))
                        .setType("text/plain")
                        .setText(extraInfoURL)
                        .startChooser()
                }
            }
        })

        binding.buttonStartNavigation.setOnClickListener {
            // The map is centred at 0,0 and the place is passed as the query, so lat 46.5 and lng
            // 6.6 give "geo:0,0?q=46.5,6.6".
            viewModel.currentlyDisplayedItem.value?.origin?.place?.let { place ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                    "geo:0,0?q=${place.lat.toDouble()}" + "," + "${place.lng.toDouble()}")
                )

                // Falls back to the Google Maps web search when no app handles the geo URI
                safelyStartActivity(intent) {
                    safelyStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://www.google.com/maps/search/?api=1&query=${place.lat}" + "," + "${place.lng}")))
                }
            }
        }

        binding.buttonFeaturedAction.setOnClickListener {
            viewModel.currentlyDisplayedItem.value?.origin?.let {
                // Both extraInfoURL and title must be non-null, because the !! operator throws a
                // NullPointerException on either.
                findNavController().navigate(R.id.action_detailFragment_to_webviewFragment, bundleOf(
                    "key_web_url" to (it.extraInfoURL!!),
                    "key_page_title" to (it.title!!)
                ))
            }
        }

        // The view model is bound after the observers are set, and executePendingBindings applies
        // it at once rather than on the next frame.
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    private fun restoreDisplayedItemIfPossible(itemId: String) {
        // The isRestoring flag is exposed to the layout while the map reloads so that the saved
        // item can be found again.
        binding.isRestoring = true
        viewModel.map.observe(viewLifecycleOwner, RestoredItemObserver(this, itemId))
        viewModel.loadMap()
    }

    fun computeDateTimeText(mapTabItem: MapTabItem) {
        mapTabItem.startDate?.let {
            // longValueExact throws an ArithmeticException if the value does not fit exactly in a
            // Long. The value is read as seconds, so 90 becomes 90000 ms before formatting.
            val seconds = it.longValueExact()

            // A live status replaces the formatted start date with the fixed live label.
            if (mapTabItem.status == Constants.getInstance().mapTabItemConstant.live) {
                binding.dateTimeText = getString(R.string.map_place_live_event)
            } else {
                binding.dateTimeText = requireContext().getMapTabItemDateTimeText(TimeUnit.SECONDS.toMillis(seconds))
            }
        }
    }

    fun cleanDescriptionIfAny(mapTabItem: MapTabItem) {
        mapTabItem.itemDescription?.let {
            // fromHtml followed by toString strips the markup, leaving plain text. From API 24 (N)
            // the call needs an explicit legacy mode flag.
            binding.descriptionText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                @Suppress("deprecation")
                Html.fromHtml(it).toString()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The item ID is saved only when one is present, but the scroll offsets are always saved.
        viewModel.currentlyDisplayedItem.value?.origin?.itemID?.let {
            outState.putString(SAVE_STATE_KEY_CURRENTLY_DISPLAY_ITEM_ID, it)
        }

        outState.putIntArray(SAVE_STATE_KEY_SCROLL_POSITIONS, intArrayOf(binding.root.scrollX, binding.root.scrollY))
    }

    private companion object {
        const val SAVE_STATE_KEY_CURRENTLY_DISPLAY_ITEM_ID = "key_currently_displayed_item_id"
        const val SAVE_STATE_KEY_SCROLL_POSITIONS = "key_scroll_positions"
    }
}
