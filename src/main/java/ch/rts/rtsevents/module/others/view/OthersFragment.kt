/*
 * Shows the about content from OthersViewModel as a list of controls groups, first loaded once the
 * activity-wide bridge reports the app available and reloaded when the fragment resumes after its
 * state was saved. The view model is shared at activity scope and built from the app short name
 * argument. The bridge, also activity-scoped, receives tab-open requests and errors. The list
 * scroll position is kept across pauses and saved state and restored after the next list
 * submission.
 */
package ch.rts.rtsevents.module.others.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import ch.rts.rtsevents.module.analytics.RtsEventsAnalyticsClient
import ch.rts.rtsevents.module.commons.extensions.executePendingBindingsIfAny
import ch.rts.rtsevents.module.commons.utils.processAction
import ch.rts.rtsevents.module.commons.viewmodel.navigation.NestedNavigationBridgeViewModel
import ch.rts.rtsevents.module.others.R
import ch.rts.rtsevents.module.others.databinding.FragmentOthersBinding
import ch.rts.rtsevents.module.others.viewmodel.OthersViewModel
import androidx.fragment.app.Fragment

/**
 * [OthersFragment] displays the "About" content.
 */
class OthersFragment : Fragment() {

    /**
     * The factory runs only when the activity has no OthersViewModel yet, so the short name comes
     * from the arguments of the first fragment that asks for it. requireArguments throws if no
     * arguments were set, and the cast throws if the value is not a String.
     */
    private val viewModel: OthersViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val appShortName = requireArguments().get(ARGS_APP_SHORT_NAME) as String
                @Suppress("UNCHECKED_CAST")
                return OthersViewModel(appShortName) as T
            }
        }
    }
    private lateinit var binding: FragmentOthersBinding
    /**
     * Holds layout manager state between onPause or a saved bundle and the next list submission;
     * null means there is nothing to restore.
     */
    internal var aboutState: Parcelable? = null
    internal val bridge: NestedNavigationBridgeViewModel by activityViewModels()

    /**
     * Set only in onSaveInstanceState, so onResume can tell a return from the background from an
     * ordinary resume.
     */
    private var activityWentIntoBackground = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view recreation, so a returning view reuses the inflated layout and
        // its observers instead of building them again.
        if (!this::binding.isInitialized) {
            binding = FragmentOthersBinding.inflate(inflater)
            binding.lifecycleOwner = this
            setupAbout()
        }
        return binding.root
    }

    private fun setupAbout() {
        binding.about.setHasFixedSize(true)
        // Observed with the fragment as owner and removed after the first value, so onAppAvailable
        // and the first refresh run once per fragment instance.
        bridge.appAvailable.observe(this, Observer {
            // First, notify the view model that the app is available.
            viewModel.onAppAvailable()
            bridge.appAvailable.removeObservers(this)

            // Refresh the about content.
            viewModel.refreshAbout()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A saved bundle wins; without one, the state captured in onPause is kept.
        aboutState = savedInstanceState?.getParcelable<Parcelable>(KEY_ABOUT_STATE) ?: aboutState

        binding.viewModel = viewModel
        // Each new about value builds a new adapter, so the scroll restore is attempted after
        // every submission.
        viewModel.about.observe(viewLifecycleOwner) { about ->
            binding.about.adapter = ControlsGroupsAdapter(this,
                onActionRequested = {action, control ->
                    processAction(this,
                        action,
                        onWebURL = {
                            findNavController().navigate(R.id.action_othersFragment_to_webviewFragment, bundleOf(
                                "key_web_url" to action.value,
                                "key_injectable_js" to action.androidInjectableJS,
                                "key_page_title" to control.title
                            ))
                        },
                        onAndroidTabIdentifier = {tab ->
                            bridge.requestOpenTab(tab)
                        }
                    )
                }).apply {
                    submitList(about.controlsGroups) {
                        // Restore the saved scroll position once the list is displayed.
                        binding.about.layoutManager?.onRestoreInstanceState(aboutState)
                        // Cleared so later submissions do not jump back to an old position.
                        aboutState = null
                    }
                }
        }

        viewModel.onError.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let(bridge::notifyError)
        }
        binding.executePendingBindingsIfAny()
        RtsEventsAnalyticsClient.getInstance().trackPageView("About")
    }

    override fun onResume() {
        super.onResume()
        // A pause without saved state does not trigger a refresh.
        if (activityWentIntoBackground) {
            viewModel.refreshAbout()
            activityWentIntoBackground = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Captured on every pause, so the position survives even when no bundle is saved.
        aboutState = binding.about.layoutManager?.onSaveInstanceState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_ABOUT_STATE, aboutState)
        activityWentIntoBackground = true
    }

    companion object {
        const val ARGS_APP_SHORT_NAME = "args_key_app_short_name"
        private const val KEY_ABOUT_STATE = "about_state"
    }
}
