// Stand-in for Airship's Autopilot (com.urbanairship, not served by any registry): at the app's start,
// AirshipInitializer calls automaticTakeOff, which reads the autopilot's class from the manifest's
// com.urbanairship.autopilot meta-data, builds the options through it and takes off.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class Autopilot {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isFlying()) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className == null) {
                Log.i(UAirship.TAG, "No autopilot named in the manifest");
                return;
            }
            Autopilot autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot::onAirshipReady);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            Log.e(UAirship.TAG, "Autopilot failed to take off", e);
        }
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
