// Stand-in for Airship's UAirship (com.urbanairship, not served by any registry): takes off with the
// options it is given, logs them, and hands itself to the ready callback.
package com.urbanairship;

import android.app.Application;
import android.util.Log;

import com.urbanairship.push.PushManager;

public class UAirship {
    static final String TAG = "UALib";

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship shared;

    private final AirshipConfigOptions airshipConfigOptions;
    private final PushManager pushManager = new PushManager();

    private UAirship(AirshipConfigOptions options) {
        this.airshipConfigOptions = options;
    }

    public static synchronized void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        // Null options throw here; Airship would instead read them from airshipconfig.properties.
        if (options == null) {
            throw new IllegalArgumentException("Airship needs its config options to take off");
        }
        Log.i(TAG, "Taking off for " + application.getPackageName() + " with " + options);
        // Each call replaces the instance here; Airship ignores any takeOff after the first.
        shared = new UAirship(options);
        if (callback != null) {
            callback.onAirshipReady(shared);
        }
        Log.i(TAG, "Airship ready, user notifications enabled: " + shared.pushManager.isUserNotificationsEnabled());
    }

    public static synchronized boolean isFlying() {
        return shared != null;
    }

    public static synchronized UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("Airship has not taken off");
        }
        return shared;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
