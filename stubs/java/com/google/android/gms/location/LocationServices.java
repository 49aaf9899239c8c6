// Stand-in for Play services' fused location API (com.google.android.gms:play-services-location), which the
// registry does not serve. No location service stands behind it: no update ever arrives.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
