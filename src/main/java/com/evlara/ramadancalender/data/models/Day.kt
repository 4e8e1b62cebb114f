/*
 * Maps one row of the days table: seven prayer-time strings, midnight, both dates, the day name
 * and the hijri month, with ColumnInfo giving the database column names.
 */
package com.evlara.ramadancalender.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DAYS_TABLE_NAME
import java.util.Date

/**
 * One day of prayer times. The constructor takes fajr before sunrise, as MonthData passes them.
 */
@Entity(tableName = DAYS_TABLE_NAME)
open class Day(
    var fajr: String?,
    var sunrise: String?,
    var duhr: String?,
    var aser: String?,
    var maghrib: String?,
    var isha: String?,
    var imsak: String?,
    @ColumnInfo(name = "mid_night") var midNight: String?,
    @ColumnInfo(name = "gregorian_date") var gregorianDate: Date?,
    @ColumnInfo(name = "hijri_date") var hijriDate: Date?,
    @ColumnInfo(name = "day_name") var dayName: String?,
    @ColumnInfo(name = "hijri_month_name") var hijriMonthName: String?,
    @ColumnInfo(name = "hijri_month_number") var hijriMonthNumber: Int
) {
    /**
     * Kept out of the constructor, so callers never pass it; with autoGenerate, an id of 0 lets
     * Room pick a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
