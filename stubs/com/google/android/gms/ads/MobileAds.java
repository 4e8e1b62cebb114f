// Stand-in for Google Mobile Ads' MobileAds (not available here): initialising reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
