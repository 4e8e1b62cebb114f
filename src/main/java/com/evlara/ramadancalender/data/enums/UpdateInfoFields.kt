/*
 * Names eleven fields of update info, from the three image sets and texts to years and prayer
 * times.
 */
package com.evlara.ramadancalender.data.enums

enum class UpdateInfoFields {
    EID_IMAGES,
    RAMADAN_IMAGES,
    GENERAL_IMAGES,
    HADEETH,
    APP_VERSION,
    USER_MESSAGE,
    ATHKAR,
    ATHKAR_CATEGORIES,
    HIJRI_YEAR,
    GREGORIAN_YEAR,
    PRAYER_TIMES
}
