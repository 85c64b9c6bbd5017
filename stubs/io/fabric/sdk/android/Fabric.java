// Stand-in for Fabric (not served): keeps the kits started by with(), for their getInstance().
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Fabric {
    private static Fabric singleton;

    private final List<Kit> kits = new ArrayList<>();

    public static Fabric with(Context context, Kit... kits) {
        Fabric fabric = new Fabric();
        for (Kit kit : kits) {
            fabric.kits.add(kit);
            Log.i("Fabric", "Initializing " + kit.getClass().getSimpleName());
        }
        // Each call replaces the singleton, whereas Fabric keeps the first and ignores later
        // with() calls.
        singleton = fabric;
        return fabric;
    }

    public static <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        for (Kit kit : singleton.kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
