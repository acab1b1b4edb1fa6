package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

/** Stand-in for play-services-location's LocationResult: the locations of one update. */
public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * There is no getLastLocation here, unlike the library's LocationResult, which also gives the
     * newest location of the update.
     */
    public List<Location> getLocations() {
        return locations;
    }
}
