// Stand-in for Google Mobile Ads' LoadAdError (not available here): the error the stand-in loaders report.
package com.google.android.gms.ads;

public class LoadAdError {
}
