/*
 * Tells which screen group an interstitial load is for: MAIN or SIDE_FRAGS.
 */
package com.evlara.ramadancalender.data.enums

enum class LoadInterstitialFor {
    MAIN,
    SIDE_FRAGS
}
