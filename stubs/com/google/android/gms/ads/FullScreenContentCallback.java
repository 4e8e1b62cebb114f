// Stand-in for Google Mobile Ads' FullScreenContentCallback (not available here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
