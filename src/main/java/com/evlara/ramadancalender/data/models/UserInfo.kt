/*
 * Room entity for the user's coordinates, time zone, calculation-method and school ids, Quran page
 * bookmark and Hijri adjustment. Several fields map to snake_case column names.
 */
package com.evlara.ramadancalender.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.USER_TABEL_NAME

/**
 * The single row of the user's location and settings.
 */
@Entity(tableName = USER_TABEL_NAME)
open class UserInfo(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var timezone: String? = null,
    @ColumnInfo(name = "first_run") var isFirstRun: Boolean = false,
    @ColumnInfo(name = "method_of_calculation_id") var methodOfCalculation: Int = 0,
    @ColumnInfo(name = "school_id") var schoolId: Int = 0,
    @ColumnInfo(name = "bookmarked_quraan_page") var bookmarkedQuraanPage: Int = 0,
    @ColumnInfo(name = "selected_hijri_date_adjustment") var selectedHijriAdjustment: Int = 0
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "salat_el_eid")
    var salatElEid: String? = null

    @ColumnInfo(name = "prayer_notification")
    var prayerNotification: String? = null
}
