// Stand-in for the fused location provider (runs inside Google Play services, absent here): answers from the device's own LocationManager (which Robolectric's ShadowLocationManager can set).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderClient {
    // Callbacks live as long as the process, as with the real provider, whichever client registered them.
    private static final Map<LocationCallback, List<LocationListener>> LISTENERS = new IdentityHashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = context.getSystemService(LocationManager.class);
    }

    /** The newest last known location of the device's providers, or null. */
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    /** Delivers the last known location at once (if any), then each update of the enabled providers. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Looper target = looper != null ? looper : Looper.getMainLooper();
        removeLocationUpdates(callback);
        List<LocationListener> listeners = new java.util.ArrayList<>();
        for (String provider : locationManager.getProviders(true)) {
            LocationListener listener = location ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
            listeners.add(listener);
        }
        LISTENERS.put(callback, listeners);
        new Handler(target).post(() -> {
            callback.onLocationAvailability(new LocationAvailability(!listeners.isEmpty()));
            Location last = getLastLocation().getResult();
            if (last != null && LISTENERS.containsKey(callback)) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(last)));
            }
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        List<LocationListener> listeners = LISTENERS.remove(callback);
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
        }
        return Tasks.forResult(null);
    }
}
