/*
 * Lists the two dialog clicks: the rate-app and send-feedback positive buttons.
 */
package com.evlara.ramadancalender.data.enums

enum class DialogClicks {
    RateAppPositive,
    SendFeedBackPositive
}
