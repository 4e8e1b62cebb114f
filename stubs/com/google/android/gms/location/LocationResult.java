// Stand-in for Google Play services' LocationResult (not available here).
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.List;

public class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    @NonNull
    public Location getLastLocation() {
        // An empty list throws here; Play services returns null instead.
        return locations.get(locations.size() - 1);
    }
}
