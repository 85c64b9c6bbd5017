/*
 * Shows a scrollable feed of cards from a view model shared across the activity and built from the
 * app short name argument. The adapter is attached only when the shared bridge view model first
 * reports an available app; that event also triggers a refresh. Card actions then either open the
 * web view destination or ask the bridge to open a tab. The scroll position is captured on pause
 * and kept in the saved state. It is restored once a list with no loading card is applied, and
 * resuming after a state save refreshes the feed.
 */
package ch.rts.rtsevents.module.feed.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ch.rts.rtsevents.module.analytics.RtsEventsAnalyticsClient
import ch.rts.rtsevents.module.commons.extensions.executePendingBindingsIfAny
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent
import ch.rts.rtsevents.module.commons.utils.processAction
import ch.rts.rtsevents.module.commons.viewmodel.navigation.NestedNavigationBridgeViewModel
import ch.rts.rtsevents.module.feed.R
import ch.rts.rtsevents.module.feed.databinding.FragmentFeedBinding
import ch.rts.rtsevents.module.feed.viewmodel.FeedViewModel

class FeedFragment: Fragment() {

    companion object {
        const val ARGS_APP_SHORT_NAME = "args_key_app_short_name"
        private const val KEY_FEED_STATE = "feed_state"
    }

    private var feedState: Parcelable? = null
    private var activityWentIntoBackground: Boolean = false
    /**
     * The factory runs only when the activity has no FeedViewModel yet, and it needs a String
     * stored under ARGS_APP_SHORT_NAME in the arguments, otherwise the cast throws.
     */
    private val viewModel: FeedViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FeedViewModel(
                    requireArguments().get(ARGS_APP_SHORT_NAME) as String
                ) as T
        }
    }
    private val bridge: NestedNavigationBridgeViewModel by activityViewModels()
    private lateinit var binding: FragmentFeedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so when the view is recreated the same root is returned
        // and setupFeed with its observers is not repeated.
        if (!this::binding.isInitialized) {
            binding = FragmentFeedBinding.inflate(inflater)
            binding.lifecycleOwner = this

            setupFeed()
        }
        return binding.root
    }

    private fun setupFeed() {
        binding.feed.setHasFixedSize(true)
        binding.feed.setItemViewCacheSize(20)
        binding.feed.addItemDecoration(FeedDecoration(requireContext()))
        binding.swipeRefreshFeed.setOnRefreshListener {
            viewModel.refreshFeed()
            // The spinner is cleared right away instead of waiting for the refresh to finish.
            binding.swipeRefreshFeed.isRefreshing = false
        }
        bridge.appAvailable.observe(this, Observer {
            viewModel.onAppAvailable()
            // Removing the observers after the first emission means the adapter is built and the
            // view model notified only once.
            bridge.appAvailable.removeObservers(this)
            binding.feed.adapter = FeedAdapter(
                owner = this,
                appImage = it.image
            ) { action, feedCard ->
                processAction(this, action,
                    onWebURL = {
                        findNavController().navigate(
                            R.id.action_feedFragment_to_webviewFragment,
                            bundleOf(
                                "key_web_url" to action.value,
                                "key_injectable_js" to action.androidInjectableJS,
                                "key_page_title" to feedCard.title
                            )
                        )
                    },
                    onAndroidTabIdentifier = { bridge.requestOpenTab(it) }
                )
            }
            viewModel.refreshFeed()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        feedState = savedInstanceState?.getParcelable(KEY_FEED_STATE)
        viewModel.feed.observe(viewLifecycleOwner, Observer { list ->
            val adapter = binding.feed.adapter as? FeedAdapter ?: return@Observer
            adapter.submitList(list) {
                // Restore the scroll position only once the loading card is gone
                if (list.none { it.type == "loading" }) {
                    binding.feed.layoutManager?.onRestoreInstanceState(feedState)
                    // Clearing the state after one restore keeps later list updates from jumping
                    // back to the old position.
                    feedState = null
                }
            }
        })
        viewModel.onError.observe(viewLifecycleOwner, Observer<ViewModelEvent<Pair<String,() -> Unit>>> {
            // Events whose content was already taken yield null and are skipped.
            val content = it.contentIfNotHandled ?: return@Observer
            bridge.notifyError(content)
        })
        binding.executePendingBindingsIfAny()
        RtsEventsAnalyticsClient.getInstance().trackPageView("Feed")
    }

    override fun onResume() {
        super.onResume()
        if (activityWentIntoBackground) {
            viewModel.refreshFeed()
            activityWentIntoBackground = false
        }
    }

    override fun onPause() {
        super.onPause()
        // The position is captured on every pause so that both onSaveInstanceState and a later
        // list submit can use it.
        feedState = binding.feed.layoutManager?.onSaveInstanceState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_FEED_STATE, feedState)
        // Marks that the state was saved; the next onResume refreshes once and clears the flag.
        activityWentIntoBackground = true
    }

}
