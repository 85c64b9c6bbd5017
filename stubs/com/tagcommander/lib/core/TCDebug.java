// Stand-in for TagCommander's debug settings (not served): keeps the level and logs it.
package com.tagcommander.lib.core;

import android.util.Log;

public class TCDebug {
    private static int debugLevel;

    public static void setDebugLevel(int level) {
        debugLevel = level;
        Log.d("TagCommander", "debug level " + level);
    }
}
