/*
 * Hosts the map screen: it builds the data-bound layout once, starts loading the map through a
 * view model shared across the activity, and runs the contents setup in a coroutine. Because that
 * setup is asynchronous, mapManager and sheetManager may still be uninitialized when lifecycle
 * callbacks fire, so every callback checks them first. Each lifecycle event is forwarded to the
 * map view held in mapManager's binding, and pause and state saving are also passed to the bottom
 * sheet. The status bar follows the view model's colors, and location availability is checked in a
 * different way depending on the API level.
 */
package ch.rts.rtsevents.module.map.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ch.rts.rtsevents.module.BuildConfig
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.extensions.executePendingBindingsIfAny
import ch.rts.rtsevents.module.commons.utils.enableOrDisableDrawingUnderStatusBar
import ch.rts.rtsevents.module.databinding.FragmentMapBinding
import ch.rts.rtsevents.module.map.analytics.RtsMapsAnalyticsClient
import ch.rts.rtsevents.module.map.root.RtsMapsSdkClient
import ch.rts.rtsevents.module.map.view.bottomsheet.MapBottomSheetManager
import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import ch.rts.rtsevents.module.map.viewmodel.MapViewModel
import kotlinx.coroutines.launch

class MapFragment : Fragment() {

    //----------------------------------------------------------------------------------------------
    // Dependencies
    //----------------------------------------------------------------------------------------------

    internal val viewModel by activityViewModels<MapViewModel> {
        // Scoped to the activity, so every fragment of that activity using activityViewModels gets
        // the same instance, built by the factory from the SDK client's mapShortName.
        MapViewModel.Factory(RtsMapsSdkClient.getInstance().mapShortName)
    }

    //----------------------------------------------------------------------------------------------
    // Variables
    //----------------------------------------------------------------------------------------------

    internal lateinit var binding: FragmentMapBinding

    /**
     * Read only behind an isInitialized check, except in registerUiWithViewModelWhenUiReady, whose
     * callers must ensure both managers exist.
     */
    internal lateinit var mapManager: MapManager

    /**
     * Guarded the same way as mapManager; it receives pause and save-state events only once it is
     * initialized.
     */
    internal lateinit var sheetManager: MapBottomSheetManager

    //----------------------------------------------------------------------------------------------
    // Views
    //----------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept, so the views are only built once.
        if (!this::binding.isInitialized) {
            // Inflated without a parent container; the returned root is attached by the fragment
            // machinery.
            binding = FragmentMapBinding
                    .inflate(inflater)
                    .apply {
                        viewModel = this@MapFragment.viewModel
                        labelSplashScreenPoweredBy.text = getString(R.string.map_splash_screen_label_powered_by, BuildConfig.VERSION_NAME)
                    }

            // Loading starts before the contents setup is launched, so the view model is already
            // working when the setup coroutine runs.
            viewModel.loadMap()

            // Runs only on the first onCreateView, because a recreated view reuses the same
            // binding and its already set up contents.
            setupContents(savedInstanceState)

            // Flushes the pending data-binding changes, including the view model assignment, so
            // the first frame shows bound values.
            binding.executePendingBindingsIfAny()
        }

        // Reassigned on every call, because a new view lifecycle owner exists each time the view
        // is recreated, even though the binding is reused.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on every onCreateView, so a reused binding still counts as a new page view.
        RtsMapsAnalyticsClient.getInstance().trackPageView("Map")

        return binding.root
    }

    private fun setupContents(savedInstanceState: Bundle?) {
        viewLifecycleOwner
                .lifecycleScope
                .launch {
                    // Tied to the view lifecycle scope, so the setup is cancelled if the view is
                    // destroyed before it finishes.
                    MapFragmentContentsSetup(this@MapFragment, savedInstanceState).invoke()
                }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The managers may not be initialized yet.
        if (this::sheetManager.isInitialized) {
            // Each manager registers as soon as it exists, independent of the other.
            sheetManager.registerUiWithViewModel()
        }

        if (this::mapManager.isInitialized) {
            mapManager.registerUiWithViewModel()
        }

        // The shared UI wiring needs both managers, because its click listener calls mapManager
        // directly.
        if (this::sheetManager.isInitialized && this::mapManager.isInitialized) {
            registerUiWithViewModelWhenUiReady()
        }
    }

    /**
     * Register the UI with the View Model, when all UI views are correctly initialized.
     */
    internal fun registerUiWithViewModelWhenUiReady() {
        binding.imageStart3dMode.setOnClickListener {
            mapManager.enableOrDisable3dMode()
        }

        // The listener gets the fragment so it can use checkIfLocationServicesAreEnabled and
        // LOCATION_PERMISSION_RQT_CODE.
        binding.imageStartLocationMode.setOnClickListener(MapFragmentLocationModeClickListener(this))

        viewModel.colors.observe(viewLifecycleOwner, Observer { colors ->
            requireActivity().window?.let { window ->
                val decorView = window.decorView

                decorView?.let {
                    // Captured before any change, so the light status bar flag is ORed onto the
                    // existing flags instead of replacing them.
                    val systemUiVisibilityFlags = it.systemUiVisibility

                    if (RtsMapsSdkClient.getInstance().drawUnderStatusBar) {
                        // When the SDK draws under the status bar, the background color is not
                        // applied at all.
                        requireActivity().enableOrDisableDrawingUnderStatusBar(true, null, true)
                    } else {
                        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            window.statusBarColor = colors.backgroundColor
                        }

                        // Luminance ranges from 0 to 1. For example, black gives 0.0, which counts
                        // as dark and leaves the icons light, while white gives 1.0, which is
                        // treated as light.
                        val isStatusBarDark = ColorUtils.calculateLuminance(colors.backgroundColor) < 0.5

                        if (!isStatusBarDark) {
                            // API 21–22 have no light status bar flag, so a translucent status bar
                            // is used instead to keep the icons readable.
                            if (SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            } else if (SDK_INT >= Build.VERSION_CODES.M) {
                                it.systemUiVisibility = systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            }
                        }
                    }
                }
            }
        } )

        viewModel.onError.observe(viewLifecycleOwner, MapFragmentLoadErrorObserver(this))
    }

    /**
     * Checks whether the location services are enabled on the device.
     */
    internal fun checkIfLocationServicesAreEnabled(): Boolean {
        // Only used on the KitKat branch; the other branches return without reading it.
        var locationMode = Settings.Secure.LOCATION_MODE_OFF

        when {
            // API 28 and later ask LocationManager directly; if the service is missing, the result
            // is false.
            SDK_INT >= Build.VERSION_CODES.P -> {
                return requireContext()
                        .getSystemService(LocationManager::class.java)
                        ?.isLocationEnabled ?: false
            }
            SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                // On KitKat through Oreo, the secure LOCATION_MODE setting is read, with OFF as
                // the default when the setting is absent.
                locationMode = Settings
                        .Secure
                        .getInt(requireActivity().contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)

                return locationMode != Settings.Secure.LOCATION_MODE_OFF
            }
            else -> {
                // Before KitKat, location counts as enabled if either the GPS or the network
                // provider is enabled.
                val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager

                if (locationManager != null) {
                    var canGetLocationViaGps = false
                    val canGetLocationViaNetwork: Boolean

                    // If the GPS query throws, both flags stay false; if only the network query
                    // throws, the GPS result is kept.
                    canGetLocationViaNetwork = try {
                        canGetLocationViaGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    } catch (exception: Exception) {
                        false
                    }

                    return if (canGetLocationViaGps || canGetLocationViaNetwork) {
                        true
                    } else {
                        false
                    }
                }
            }
        }

        // Reached only before KitKat when no LocationManager is available.
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_RQT_CODE) {
            // Only the first permission and result are checked. A grant replays the location
            // button click, so location mode starts without another tap.
            if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.imageStartLocationMode.performClick()
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // Fragment's States
    //----------------------------------------------------------------------------------------------

    private var wasStarted = false

    override fun onStart() {
        super.onStart()

        // Recorded on each call and never reset; only wasStateSaved is read in the shown code.
        wasStarted = true

        if (this::mapManager.isInitialized) {
            // The map view needs each lifecycle event forwarded to it by hand; the same applies to
            // resume, pause, stop, low memory and destroy below.
            mapManager.binding.map.onStart()
        }
    }

    private var wasResumed = false

    override fun onResume() {
        super.onResume()

        wasResumed = true

        if (this::mapManager.isInitialized) {
            mapManager.binding.map.onResume()
        }

        // wasStateSaved is never reset, so once state has been saved, every later resume reloads
        // the map.
        if (wasStateSaved) {
            viewModel.loadMap()
        }
    }

    private var wasPaused = false

    override fun onPause() {
        super.onPause()

        wasPaused = true

        if (this::mapManager.isInitialized) {
            mapManager.binding.map.onPause()
        }

        if (this::sheetManager.isInitialized) {
            // The bottom sheet only receives pause and save-state events, not the other lifecycle
            // events.
            sheetManager.onPause()
        }
    }

    private var wasStopped = false

    override fun onStop() {
        super.onStop()

        wasStopped = true

        if (this::mapManager.isInitialized) {
            mapManager.binding.map.onStop()
        }
    }

    private var wasLowMemory = false

    override fun onLowMemory() {
        super.onLowMemory()

        wasLowMemory = true

        if (this::mapManager.isInitialized) {
            mapManager.binding.map.onLowMemory()
        }
    }

    private var wasDestroyed = false

    override fun onDestroy() {
        super.onDestroy()

        wasDestroyed = true

        if (this::mapManager.isInitialized) {
            mapManager.binding.map.onDestroy()
        }
    }

    private var wasStateSaved = false
    /**
     * Keeps a reference to the last bundle passed to onSaveInstanceState.
     */
    private var outState: Bundle? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        wasStateSaved = true
        this.outState = outState

        if (this::mapManager.isInitialized) {
            // The map view writes its own state into the same bundle the fragment saves.
            mapManager.binding.map.onSaveInstanceState(outState)
        }

        if (this::sheetManager.isInitialized) {
            sheetManager.onSavedInstanceState(outState)
        }
    }

    //----------------------------------------------------------------------------------------------
    // Object
    //----------------------------------------------------------------------------------------------

    companion object {

        //------------------------------------------------------------------------------------------
        // Variables
        //------------------------------------------------------------------------------------------

        internal const val LOCATION_PERMISSION_RQT_CODE = 4587
    }
}
