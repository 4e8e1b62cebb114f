package com.evlara.ramadancalender.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.CORRECTIONS_TABLE_NAME

/**
 * Minutes the user adds to each time, kept in a single row.
 */
@Entity(tableName = CORRECTIONS_TABLE_NAME)
open class PrayerTimesCorrectionDose(
    @PrimaryKey var id: Int,
    var sunrise: Int,
    var fajr: Int,
    var duhr: Int,
    var aser: Int,
    var maghrib: Int,
    var isha: Int,
    var imsak: Int
) {
    companion object {
        // the single row seeded in the database (id 1, as migration_9_10 seeds it)
        fun defaultCorrectionDose(): PrayerTimesCorrectionDose =
            PrayerTimesCorrectionDose(1, 0, 0, 0, 0, 0, 0, 0)
    }
}
