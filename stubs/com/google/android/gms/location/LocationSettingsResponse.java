// Stand-in for the fused location provider (runs inside Google Play services, absent here): the answer of a settings check.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
