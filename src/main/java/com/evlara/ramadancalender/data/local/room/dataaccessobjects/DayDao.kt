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
    @Query("select * from $DAYS_TABLE_NAME where day_month = :month order by day_day_month")
    fun getAllDaysOfMonthLive(month: Int): LiveData<List<Day>>

    @Query("select * from $DAYS_TABLE_NAME where day_month = :month order by day_day_month")
    suspend fun getAllDaysOfMonth(month: Int): List<Day>

    /**
     * The date is matched through the type converter, so the stored value must equal the
     * converter's output exactly.
     */
    @Query("select * from $DAYS_TABLE_NAME where day_date = :date")
    suspend fun getDayByDate(date: Date): Day

    @Query("delete from $DAYS_TABLE_NAME")
    suspend fun deleteAllDays()

    @Query("delete from $DAYS_TABLE_NAME where day_month = :month")
    suspend fun deleteByMonth(month: Int)

    /**
     * Returns each month's first and last stored day, ordered by month. A month holding one day
     * yields a single row, because UNION drops duplicates.
     */
    @Query("SELECT * FROM $DAYS_TABLE_NAME WHERE (day_month, day_day_month) IN (SELECT day_month, min(day_day_month) FROM $DAYS_TABLE_NAME GROUP BY day_month UNION SELECT day_month, MAX(day_day_month) AS sub_day_month FROM $DAYS_TABLE_NAME GROUP BY day_month) ORDER BY day_month")
    suspend fun getFirstAndLastDays(): List<Day>

}
