// Stand-in for Google Play services' LocationServices (not available here): hands out the LocationManager-backed
// client below.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
