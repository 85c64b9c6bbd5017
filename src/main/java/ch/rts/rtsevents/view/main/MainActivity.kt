/*
 * Hosts the app's main screen: a bottom navigation bar switches between tabs, each backed by its
 * own nested navigation fragment, while a shared toolbar and status bar are restyled for whichever
 * destination is showing. Once the view model delivers the loaded app, navigation is built, the
 * app is passed to the bridge view model, and any update info triggers required or suggested
 * update dialogs. The bridge view model carries requests from the nested screens back here: switch
 * tabs, set the title, show errors, and handle a back press they could not consume. Google Play
 * Services availability is checked on every resume and can end the activity.
 */
package ch.rts.rtsevents.view.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import ch.rts.rtsevents.R
import ch.rts.rtsevents.databinding.ActivityMainBinding
import ch.rts.rtsevents.module.commons.custom.view.CustomMaterialAlertDialog
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.module.commons.model.Constants
import ch.rts.rtsevents.module.commons.utils.enableOrDisableDrawingUnderStatusBar
import ch.rts.rtsevents.module.commons.utils.enableOrDisableLightMode
import ch.rts.rtsevents.module.commons.view.navigation.NestedNavigationFragment
import ch.rts.rtsevents.module.commons.viewmodel.navigation.NestedNavigationBridgeViewModel
import ch.rts.rtsevents.service.aws.model.AppUpdateInfo
import ch.rts.rtsevents.view.error.ErrorDialog
import ch.rts.rtsevents.viewmodel.main.MainViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any observer is registered, because every observer and toolbar
     * helper reads views through it.
     */
    private lateinit var binding: ActivityMainBinding

    private val viewModel: MainViewModel by viewModels()
    /**
     * Shared with the nested navigation fragments, which send tab, title, error and back-press
     * events through it and receive the loaded app and share requests from this activity.
     */
    private val bridge: NestedNavigationBridgeViewModel by viewModels()

    /**
     * Counts update dialogs currently on screen. It rises when a dialog is shown and falls in that
     * dialog's dismiss listener, so checkAppVersion opens nothing while the count is above zero.
     */
    private var openUpdateDialogs = 0

    companion object {
        /**
         * Bundle key under which the selected bottom-navigation menu item id is saved and
         * restored.
         */
        private const val CURRENT_SELECTED_TAG = "current_tab_id"
        /**
         * Request code passed to the Play Services error dialog and matched again in
         * onActivityResult.
         */
        private const val RQT_CODE_PLAY_SERVICES_RESOLVE_ERROR = 45576
        /**
         * Preference key holding the epoch-millisecond time when a suggested-update dialog was
         * last dismissed.
         */
        private const val PREFS_KEY_LAST_SUGGESTED_UPDATE_TIMESTAMP = "key_last_suggested_update_timestamp"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before the content view is set, so the window already draws under the status bar
        // when the layout is inflated.
        this.enableOrDisableDrawingUnderStatusBar(true, null, false)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        this.binding.lifecycleOwner = this
        this.binding.viewModel = this.viewModel

        // Observers are registered before loadApp is called below, so the first app emission and
        // any load error are not missed.
        this.registerWithViewModels(savedInstanceState)

        // One listener serves both toolbar buttons. Back goes through the dispatcher so that
        // registered back callbacks get the first chance to handle it, and share only asks the
        // bridge, which decides whether there is any content to share.
        val btnListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.layout_image_nav_back -> {
                    this.onBackPressedDispatcher.onBackPressed()
                }
                R.id.layout_image_share -> {
                    this.bridge.requestShareContentIfAny()
                }
            }
        }

        this.binding.layoutImageNavBack.setOnClickListener(btnListener)
        this.binding.layoutImageShare.setOnClickListener(btnListener)
        this.viewModel.loadApp()
        this.setupAppCenter()
    }

    private fun setupAppCenter() {}

    private fun registerWithViewModels(savedInstanceState: Bundle?) {
        // Runs on every emission of the app, so navigation setup and the version check are
        // repeated whenever the loaded app changes.
        this.viewModel.app.observe(this, { app ->

            app.updateInfo?.let {
                // The update check runs before the binding is refreshed. It is also repeated in
                // onResume with the latest value.
                this.checkAppVersion(it)
            }

            this.binding.app = app
            this.binding.executePendingBindings()
            // Bottom-navigation listeners are installed only after the app is bound, so no tab
            // opens before app data exists.
            this.setupNavigation(savedInstanceState)
            // Nested fragments learn about the loaded app only after the tab fragments have been
            // set up by the previous line.
            this.bridge.notifyAppLoaded(app)
        })
        this.viewModel.onError.observe(this, { event ->
            event.contentIfNotHandled?.let(this::showError)
        })
        this.monitorNavigationEvents()
    }

    private fun monitorNavigationEvents() {
        this.bridge.onOpenTabRequested.observe(this, { event ->

            val constantTab = Constants.getInstance().constantTab

            // Only the map and challenge tab constants are mapped to menu items; any other value,
            // or an event that was already handled, is ignored. Setting selectedItemId runs the
            // item-selected listener, so the tab fragment is attached exactly as if the user had
            // tapped it.
            when (event.contentIfNotHandled) {
                constantTab.map -> {
                    this.binding.bottomNavigation.selectedItemId = R.id.map
                }
                constantTab.challenge -> {
                    this.binding.bottomNavigation.selectedItemId = R.id.challenge
                }
            }
        })
        this.bridge.onError.observe(this, { event ->
            event.contentIfNotHandled?.let(this::showError)
        })
        this.bridge.onUpdateTitleRequested.observe(this, { event ->
            event.contentIfNotHandled?.let { title ->
                this.binding.labelToolbarTitle.text = title
            }
        })
        this.bridge.onCannotConsumeBackPressed.observe(this, { event ->
            event.contentIfNotHandled?.let {
                // If the first menu item is not the selected tab, a back press returns there.
                // Otherwise the activity finishes, so leaving the app always goes through the
                // first tab.
                if(this.binding.bottomNavigation.menu.getItem(0).itemId != this.binding.bottomNavigation.selectedItemId) {
                    this.binding.bottomNavigation.selectedItemId = this.binding.bottomNavigation.menu.getItem(0).itemId
                }else this.finish()
            }
        })
    }

    /**
     * The pair holds the message and an action handed to ErrorDialog together with it.
     */
    private fun showError(error: Pair<String, () -> Unit>) {
        ErrorDialog(this, error).show()
    }

    private fun setupNavigation(savedInstanceState: Bundle?) {

        // One listener instance is shared by every tab fragment, so a destination change in any
        // nested graph restyles the toolbar and status bar.
        val onNestedNavigationDestinationChangedListener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                this.configureToolBarAndStatusBarFromDestination(destination.id)
            }

        // After a restore, the fragment manager brings back the tab fragments itself, so the
        // listener is given to them again here. Fragments that are created later get it in the
        // item-selected listener.
        savedInstanceState?.let {
            this.supportFragmentManager.fragments.filterIsInstance<NestedNavigationFragment>()
                .forEach { fragment ->
                    fragment.onNestedNavigationDestinationListener = onNestedNavigationDestinationChangedListener
                }
        }

        this.binding.bottomNavigation.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {

            override fun onNavigationItemSelected(item: MenuItem): Boolean {


                // Per-graph arguments; only the feed and others tabs receive the short-name
                // string.
                val graphArgs = Bundle()
                val tag: String

                val navGraphId: Int

                val constantTab = Constants.getInstance().constantTab

                // Each menu item maps to a fragment tag and a navigation graph. An unknown item
                // returns false, which leaves the selection unchanged.
                when (item.itemId) {
                    R.id.feed -> {
                        tag = constantTab.feed
                        navGraphId = R.navigation.feed
                        graphArgs.putString("args_key_app_short_name", "cac")
                    }
                    R.id.challenge -> {
                        tag = constantTab.challenge
                        navGraphId = R.navigation.challenge
                    }
                    R.id.map -> {
                        tag = constantTab.map
                        navGraphId = R.navigation.map
                    }
                    R.id.others -> {
                        tag = constantTab.others
                        navGraphId = R.navigation.others
                        graphArgs.putString("args_key_app_short_name", "cac")
                    }
                    else -> {
                        return false
                    }
                }

                // These arguments are only used when a new fragment is created; a fragment that is
                // found again keeps the arguments it was created with.
                val bundleArgs = Bundle()
                bundleArgs.putInt("arg_key_navigation_graph_id", navGraphId)
                bundleArgs.putBundle("arg_key_navigation_graph_args", graphArgs)


                val transaction =
                    this@MainActivity.supportFragmentManager.beginTransaction()

                // Each tab keeps at most one fragment, found by its tag. An existing one is
                // reattached, which keeps its back stack, and a missing one is added to the
                // container.
                var nestedNavF =
                    this@MainActivity.supportFragmentManager.findFragmentByTag(tag) as? NestedNavigationFragment
                if (nestedNavF != null) {
                    nestedNavF.onNestedNavigationDestinationListener = onNestedNavigationDestinationChangedListener

                    transaction.attach(nestedNavF)
                } else {
                    nestedNavF = NestedNavigationFragment()
                    nestedNavF.arguments = bundleArgs
                    nestedNavF.onNestedNavigationDestinationListener = onNestedNavigationDestinationChangedListener

                    transaction.add(R.id.nav_host_container, nestedNavF, tag)
                }

                // Every other tab fragment is detached in a separate transaction, committed before
                // the attach transaction, so only the selected tab stays attached. The cast yields
                // null for non-tab fragments, and the filter drops those, which is why the later
                // `!!` cannot fail.
                val transactionDetachOthers =
                    this@MainActivity.supportFragmentManager.beginTransaction()
                this@MainActivity.supportFragmentManager.fragments
                    .map {
                        it as? NestedNavigationFragment
                    }.filter {
                        nullableFragment -> nullableFragment != null && nullableFragment.tag != tag
                    }.forEach {
                        transactionDetachOthers.detach(it!!)
                    }
                transactionDetachOthers.commit()

                // A val copy, so the commit callback captures a fixed, non-null fragment instead
                // of the mutable var.
                val finalNestedNavF = nestedNavF
                // After commit, the toolbar is set from the destination the fragment already
                // shows, because attaching a fragment does not by itself go through the shared
                // destination listener.
                transaction.runOnCommit {
                    this@MainActivity.configureToolBarFromAttachedFragment(finalNestedNavF)
                }
                transaction.commit()

                return true
            }
        })

        // On a fresh start the first menu item is selected. After a restore the saved id is
        // selected again, and the key is then removed from the bundle.
        if (null == savedInstanceState) {
            this.binding.bottomNavigation.selectedItemId =
                this.binding.bottomNavigation.menu.getItem(0).itemId
        } else {
            this.binding.bottomNavigation.selectedItemId =
                savedInstanceState.getInt(CURRENT_SELECTED_TAG)

            savedInstanceState.remove(CURRENT_SELECTED_TAG)
        }
    }

    internal fun configureToolBarFromAttachedFragment(fragment: NestedNavigationFragment) {
        // Does nothing while the fragment reports no current destination, for example before its
        // nested graph has been set up.
        fragment.currentDestinationId?.let { destinationId ->
            this.configureToolBarAndStatusBarFromDestination(destinationId)
        }
    }


    private fun configureToolBarAndStatusBarFromDestination(destinationId: Int) {
        // Destinations not listed here leave the toolbar untouched, but the status bar step below
        // still runs. Challenge and map hide the whole app bar.
        when (destinationId) {
            R.id.feedFragment -> {
                this.configureToolBar(hideToolBar = false,
                    showViews = arrayOf(
                        this@MainActivity.binding.imageLogo
                    ),
                    hideViews = arrayOf(
                        this@MainActivity.binding.layoutImageNavBack,
                        this@MainActivity.binding.labelToolbarTitle,
                        this@MainActivity.binding.layoutImageShare
                    )
                )
            }
            R.id.challengeFragment -> {
                this.configureToolBar(hideToolBar = true, showViews = null, hideViews = null)
            }
            R.id.mapFragment -> {
                this.configureToolBar(hideToolBar = true, showViews = null, hideViews = null)
            }
            R.id.othersFragment -> {
                this.configureToolBar(hideToolBar = false,
                    showViews = arrayOf(
                        this@MainActivity.binding.imageLogo
                    ),
                    hideViews = arrayOf(
                        this@MainActivity.binding.layoutImageNavBack,
                        this@MainActivity.binding.labelToolbarTitle,
                        this@MainActivity.binding.layoutImageShare
                    )
                )
            }
            R.id.detailFragment -> {
                this.configureToolBar(hideToolBar = false,
                    showViews = arrayOf(
                        this@MainActivity.binding.labelToolbarTitle,
                        this@MainActivity.binding.layoutImageShare,
                        this@MainActivity.binding.layoutImageNavBack
                    ),
                    hideViews = arrayOf(
                        this@MainActivity.binding.imageLogo
                    )
                )
            }
            R.id.webviewFragment -> {
                this.configureToolBar(hideToolBar = false,
                    showViews = arrayOf(
                        this@MainActivity.binding.layoutImageNavBack,
                        this@MainActivity.binding.labelToolbarTitle,
                        this@MainActivity.binding.layoutImageShare
                    ),
                    hideViews = arrayOf(
                        this@MainActivity.binding.imageLogo
                    )
                )
            }
        }

        this.configureStatusBar(destinationId)
    }

    private fun configureStatusBar(destinationId: Int) {
        // Samples only the top-left pixel of the header bitmap. For example, a white pixel has
        // luminance 1.0, which is above 0.5, so light status-bar mode is turned on; a black pixel
        // gives 0.0, which turns it off. A drawable that is not a bitmap leaves the mode
        // unchanged.
        val defineFromToolBar = {
            if (this.binding.imageHeaderBackground.drawable is BitmapDrawable) {
                val luminance = ColorUtils.calculateLuminance(
                    (this.binding.imageHeaderBackground.drawable as BitmapDrawable).bitmap.getPixel(
                        0,
                        0
                    )
                )

                this.enableOrDisableLightMode(luminance > 0.5f)
            }
        }
        // The challenge destination and any unlisted ones leave the status-bar mode as it was; the
        // map destination always uses light mode.
        when (destinationId) {
            R.id.feedFragment -> {
                defineFromToolBar()
            }
            R.id.othersFragment -> {
                defineFromToolBar()
            }
            R.id.mapFragment -> {
                this.enableOrDisableLightMode(true)
            }
            R.id.detailFragment -> {
                defineFromToolBar()
            }
            R.id.webviewFragment -> {
                defineFromToolBar()
            }
        }
    }

    private fun configureToolBar(
        hideToolBar: Boolean,
        showViews: Array<View>?,
        hideViews: Array<View>?
    ) {

        // Visibility is written only when it really changes, so repeated calls for the same
        // destination do not touch the app bar.
        if (this.binding.appBar.visibility == View.VISIBLE && hideToolBar) {
            this.binding.appBar.visibility = View.GONE
        }

        if (hideToolBar.not() && this.binding.appBar.visibility == View.GONE) {
            this.binding.appBar.visibility = View.VISIBLE
        }


        // Shown views become VISIBLE as the fade-in starts, so the animation is seen. Hidden views
        // fade out first and only then become INVISIBLE, which keeps their layout space so the
        // toolbar does not shift.
        showViews?.forEach { v ->
            v.animate().alpha(1.0f).withStartAction { v.visibility = View.VISIBLE }
        }


        hideViews?.forEach { v ->
            v.animate().alpha(0.0f).withEndAction { v.visibility = View.INVISIBLE }
        }

    }

    override fun onResume() {
        super.onResume()

        // Reset on each resume; onSaveInstanceState sets it again, so it is true only between a
        // state save and the next resume.
        this.wasInstanceSaved = false

        // Finishes only when Play Services is unusable and cannot be resolved by the user.
        if(!this.checkGooglePlayServices()) {
            this.finish()
        }

        // Repeats the update check when returning, for example from the store. A dialog that is
        // still open blocks a second one through openUpdateDialogs.
        this.viewModel.app.value?.updateInfo?.let {
            this.checkAppVersion(it)
        }
    }

    private fun checkGooglePlayServices(): Boolean {

        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(applicationContext)
        // Any other failure code returns true. For missing, outdated or disabled services, a
        // user-resolvable case shows the system dialog and still returns true; only an
        // unresolvable case shows a toast and returns false.
        if (result != ConnectionResult.SUCCESS) {
            if (result == ConnectionResult.SERVICE_MISSING ||
                result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                result == ConnectionResult.SERVICE_DISABLED
            ) {
                if (googleAPI.isUserResolvableError(result)) {
                    googleAPI.getErrorDialog(
                        this,
                        result,
                        RQT_CODE_PLAY_SERVICES_RESOLVE_ERROR
                    ) {
                        // Runs when the resolution dialog is cancelled. It checks again and
                        // finishes if the services are still unusable, so the dialog can appear
                        // again.
                        if(!this.checkGooglePlayServices()) {
                            this@MainActivity.finish()
                        }
                    }?.show()

                    return true
                } else {
                    Toast.makeText(
                        applicationContext,
                        R.string.error_cannot_use_google_play_services,
                        Toast.LENGTH_LONG
                    ).show()

                    return false
                }
            }
        }

        return true
    }

    private fun checkAppVersion(appUpdateInfo: AppUpdateInfo) {

        // Guard against stacking dialogs. It is checked only on entry, so a single call can still
        // open both the required and the suggested dialog.
        if (this.openUpdateDialogs > 0) return

        // Opens the store link when some activity can handle it. Otherwise it shows a toast and
        // finishes the activity.
        val redirectToPlayStore = {
            val goPlayStore = Intent(Intent.ACTION_VIEW,
                Uri.parse(appUpdateInfo.googlePlayURL))

            if (goPlayStore.resolveActivity(packageManager) != null) {
                startActivity(goPlayStore)
            } else {
                Toast.makeText(
                    applicationContext,
                    R.string.update_check_google_play_store_unavailable,
                    Toast.LENGTH_LONG
                ).show()

                finish()
            }
        }

        val colors = Colors.getInstance()

        // 18 is the version code of this build
        if ((appUpdateInfo.androidRequiredAppVersion.toIntOrNull() ?: -1) > 18) {

            // The required-update dialog cannot be cancelled, so the user can only close it
            // through its button.
            CustomMaterialAlertDialog(this).setTitle(
                getText(R.string.update_check_required_update_title),
                colors.accentColor
            ).setMessage(
                appUpdateInfo.androidRequiredAppVersionMessage, colors.foregroundCardColor
            ).setPositiveButton(
                R.string.update_check_button_update_app,
                backgroundColor = null, textColor = colors.actionColor, rippleColor = colors.actionColor,
                listener = redirectToPlayStore
            ).withBackgroundColor(colors.cardColor).setCancelable(
                false
            ).setOnDismissListener {
                this@MainActivity.openUpdateDialogs--
            }.show()
            this.openUpdateDialogs++
        }

        // A missing or non-numeric suggested version skips the suggestion entirely.
        val suggestedVersionCode = appUpdateInfo.androidSuggestedAppVersion.toIntOrNull()
        if (suggestedVersionCode != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)

            // Shown when no dismissal was ever recorded, or when the time since the last one
            // reaches retryInterval seconds, and the suggested code exceeds this build's. For
            // example, with retryInterval 86400, 86,400,000 ms must pass. A null retryInterval
            // shows it every time. If the key is present, the getLong default is never used.
            if (
                (
                        !prefs.contains(PREFS_KEY_LAST_SUGGESTED_UPDATE_TIMESTAMP) ||
                        (System.currentTimeMillis() - prefs.getLong(PREFS_KEY_LAST_SUGGESTED_UPDATE_TIMESTAMP, System.currentTimeMillis())).let { elapsed ->
                            appUpdateInfo.retryInterval?.let { elapsed >= TimeUnit.SECONDS.toMillis(it.toLong()) } ?: true
                        }) &&

                (suggestedVersionCode) > 18
            ) {
                CustomMaterialAlertDialog(this).setTitle(
                    getText(R.string.update_check_suggested_update_title),
                    colors.accentColor
                ).setMessage(appUpdateInfo.androidSuggestedAppVersionMessage, colors.foregroundCardColor
                ).setPositiveButton(
                    R.string.update_check_button_update_app,
                    backgroundColor = null, textColor = colors.actionColor, rippleColor = colors.actionColor,
                    listener = redirectToPlayStore
                ).setNegativeButton(R.string.update_check_button_postpone_update,
                    backgroundColor = null, textColor = colors.actionColor, rippleColor = colors.actionColor, listener = null
                ).withBackgroundColor(colors.cardColor).setCancelable(
                    true
                ).setOnDismissListener {
                    // Any dismissal, including after choosing to update, records the time that
                    // starts the next retry interval. commit writes synchronously on the main
                    // thread.
                    val e = prefs.edit()
                    e.putLong(PREFS_KEY_LAST_SUGGESTED_UPDATE_TIMESTAMP, System.currentTimeMillis())
                    e.commit()
                    this@MainActivity.openUpdateDialogs--
                }.show()
                this.openUpdateDialogs++
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When the resolution activity does not return RESULT_OK, Play Services is checked again,
        // and the activity finishes if they are still unusable.
        if (requestCode == RQT_CODE_PLAY_SERVICES_RESOLVE_ERROR && resultCode != Activity.RESULT_OK) {
            if(!this.checkGooglePlayServices()) {
                this@MainActivity.finish()
            }
        }
    }

    /**
     * True once state has been saved; onResume sets it back to false.
     */
    var wasInstanceSaved = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that setupNavigation reselects the same tab after recreation.
        outState.putInt(CURRENT_SELECTED_TAG, this.binding.bottomNavigation.selectedItemId)

        this.wasInstanceSaved = true
    }
}
