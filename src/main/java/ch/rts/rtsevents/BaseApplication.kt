/*
 * Initializes the app's libraries once at process start. The order is media player configuration,
 * Firebase, Crashlytics through Fabric, logcat reporting, an asynchronous security provider update
 * and analytics. The Maps and Challenge SDKs come last because they take the analytics objects.
 */
package ch.rts.rtsevents

import android.content.Intent
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import cat.ereza.logcatreporter.LogcatReporter

import ch.rts.rtsevents.module.analytics.RtsEventsAnalyticsClient
import ch.rts.rtsevents.module.challenge.initRtsChallengeSdk
import ch.rts.rtsevents.module.map.root.RtsMapsSdkClient
import ch.srg.dataProvider.integrationlayer.SRGConfig
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies

import com.crashlytics.android.Crashlytics
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp

import io.fabric.sdk.android.Fabric

class BaseApplication : MultiDexApplication() {
    //################################################################################
    //#                  Inherit
    //################################################################################
    override fun onCreate() {
        super.onCreate()

        // This lets AppCompat load vector drawables referenced from resources, such as inside
        // selectors, on pre-Lollipop devices.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        //SRGMediaPlayer
        val config = SRGConfig(SRGConfig.IlHost.PROD, "rts")
        // Points the player at the production integration layer host with the "rts" identifier;
        // the next line turns debug mode on regardless of build type.
        SRGLetterboxDependencies.initialize(this, config)
        SRGLetterboxDependencies.getInstance().setDebugMode(true)

        //Lib initializations
        FirebaseApp.initializeApp(this)

        //Fabric setup
        Fabric.with(this, Crashlytics())
        //Enabling Loogcat reporting
        LogcatReporter.install()

        //Update security on old devices
        ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
            // The update runs asynchronously through Google Play services and reports back here.
            // Either result is only logged, and startup continues without waiting for it.
            override fun onProviderInstalled() {
                Log.i(TAG, "Successfully updated security requirements for TLS compatibility on older devices.")
            }

            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                Log.e(TAG, "Failed to update security requirements for TLS compatibility on older devices!")
            }
        })

        //SRG Analytics
        RtsEventsAnalyticsClient.init(this, "coeurrts")
        // Valid only after init above; its analytics objects are handed to the Maps and Challenge SDKs,
        // so those calls come last.
        val instance = RtsEventsAnalyticsClient.getInstance()

        //RTS Maps SDK
        RtsMapsSdkClient.initRtsMapsSdk("cac",instance.srgAnalytics,instance.pageIdAnalytics,true)

        //RTS Challenge SDK
        initRtsChallengeSdk("cac", true, instance.srgAnalytics, instance.pageIdAnalytics)
    }

    //################################################################################
    //#                  Objects
    //################################################################################
    companion object {
        /**
         * Log tag used for the provider update results above.
         */
        private const val TAG = "BaseApplication"
    }
}
