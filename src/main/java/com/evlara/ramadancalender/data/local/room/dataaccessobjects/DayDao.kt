package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.Day
import java.util.Date

@Dao
interface DayDao : BaseDao<Day> {

    /**
     * Days of one month, ordered by day of month.
     */
    @Query("select * from $DAYS_TABLE_NAME where hijri_month_number = :month order by gregorian_date")
    fun getAllDaysOfMonthLive(month: Int): LiveData<List<Day>>

    @Query("select * from $DAYS_TABLE_NAME where hijri_month_number = :month order by gregorian_date")
    suspend fun getAllDaysOfMonth(month: Int): List<Day>

    /**
     * The date is matched through the type converter, so the stored value must equal the
     * converter's output exactly.
     */
    @Query("select * from $DAYS_TABLE_NAME where gregorian_date = :date")
    suspend fun getDayByDate(date: Date): Day

    @Query("delete from $DAYS_TABLE_NAME")
    suspend fun deleteAllDays()

    @Query("delete from $DAYS_TABLE_NAME where hijri_month_number = :month")
    suspend fun deleteByMonth(month: Int)

    /**
     * Returns each month's first and last stored day, ordered by month, the first day first. A month holding one day
     * yields a single row, because UNION drops duplicates.
     */
    @Query("SELECT * FROM $DAYS_TABLE_NAME WHERE (hijri_month_number, gregorian_date) IN (SELECT hijri_month_number, min(gregorian_date) FROM $DAYS_TABLE_NAME GROUP BY hijri_month_number UNION SELECT hijri_month_number, MAX(gregorian_date) AS sub_day_month FROM $DAYS_TABLE_NAME GROUP BY hijri_month_number) ORDER BY hijri_month_number, gregorian_date")
    suspend fun getFirstAndLastDays(): List<Day>

}
