package com.google.android.gms.location;

/** Stand-in for play-services-location's LocationCallback (its parameter left unannotated, as the app overrides it). */
public abstract class LocationCallback {
    /**
     * Only onLocationResult exists here; the library's callback also has onLocationAvailability.
     */
    public void onLocationResult(LocationResult result) {
    }
}
