package com.evlara.ramadancalender.data.enums

/**
 * Which screen asked for a settings update.
 */
enum class ActivityFrom {
    SettingsActivity,
    SettingsFragment
}
