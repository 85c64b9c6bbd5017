// Stand-in for Crashlytics' core (not served): a reported throwable is written to the log.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    public void logException(Throwable throwable) {
        Log.e("Crashlytics", "Non-fatal exception reported", throwable);
    }
}
