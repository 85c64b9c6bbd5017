/*
 * Hosts a nested navigation graph in a child NavHostFragment that it finds by tag, and sets the
 * graph from this fragment's arguments once the view exists. A destination listener can be
 * assigned at any time: the setter moves it onto the controller if one exists, and onViewCreated
 * attaches any listener stored earlier. Back presses pop the nested stack. At the start
 * destination, or when nothing pops, the activity-scoped bridge view model is told instead.
 */
package ch.rts.rtsevents.module.commons.view.navigation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.rts.rtsevents.module.commons.R
import ch.rts.rtsevents.module.commons.viewmodel.navigation.NestedNavigationBridgeViewModel

class NestedNavigationFragment : Fragment(R.layout.fragment_nested_navigation) {

    companion object {
        /**
         * Both arguments are required, because onViewCreated casts the graph ID to Int and the
         * args to Bundle, so a missing entry makes the cast throw.
         */
        const val ARG_NAVIGATION_GRAPH_ID = "arg_key_navigation_graph_id"
        const val ARG_NAVIGATION_GRAPH_ARGS = "arg_key_navigation_graph_args"
    }

    private lateinit var navController: NavController
    var onNestedNavigationDestinationListener: NavController.OnDestinationChangedListener? = null
        set(value) {
            // Before the controller exists, only the field is stored, and onViewCreated attaches
            // it later.
            if (this::navController.isInitialized) {
                field?.let { navController.removeOnDestinationChangedListener(it) }
                if (value != null) navController.addOnDestinationChangedListener(value)
            }
            field = value
        }

    private val bridge: NestedNavigationBridgeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On later view creations the controller is already set, so the graph is not set again.
        if (!this::navController.isInitialized) {
            val navHostFragment =
                (childFragmentManager.findFragmentByTag(getString(R.string.nested_navigation_fragment_nav_host_fragment_tag)))
                    as? NavHostFragment
            navHostFragment?.apply {
                this@NestedNavigationFragment.navController = this.navController
                val id = this@NestedNavigationFragment.requireArguments().get(ARG_NAVIGATION_GRAPH_ID) as Int
                val args = this@NestedNavigationFragment.requireArguments().get(ARG_NAVIGATION_GRAPH_ARGS) as Bundle
                this@NestedNavigationFragment.navController.setGraph(id, args)
                this@NestedNavigationFragment.onNestedNavigationDestinationListener?.let { listener ->
                    this@NestedNavigationFragment.navController.addOnDestinationChangedListener(listener)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Hand the back press to the bridge when the nested graph is at its start or cannot pop
            val currentDestination = navController.currentDestination
            // At the start destination nothing is popped, and the back press goes to the bridge.
            if (currentDestination != null && currentDestination.id == navController.graph.startDestinationId) {
                bridge.notifyCannotConsumeBackPressedEvent()
            } else if (!navController.popBackStack()) {
                bridge.notifyCannotConsumeBackPressedEvent()
            }
        }
    }

    /**
     * Null before the controller is set, and also while it has no current destination.
     */
    val currentDestinationId: Int? get() =
        if (!this::navController.isInitialized) null
        else navController.currentDestination?.id

}
