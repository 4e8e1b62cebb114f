/*
 * Picks how location is requested: LAST_KNOWN, SINGLE_LIVE or SINGLE_LIVE_NOT_MENDATORY.
 */
package com.evlara.ramadancalender.data.enums

enum class RequestedLocationType {
    LAST_KNOWN,
    SINGLE_LIVE,
    SINGLE_LIVE_NOT_MENDATORY
}
