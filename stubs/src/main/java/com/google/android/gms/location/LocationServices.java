package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location (the served versions do not compile with the app's
 * overrides): the fused provider is answered from the system LocationManager.
 */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
