/*
 * Reads the single prayer-time correction row once or as LiveData, and zeroes all its values.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose

@Dao
interface CorrectionDoseDao : BaseDao<PrayerTimesCorrectionDose> {

    /**
     * Single-row table keyed by id 1.
     */
    @Query("select * from $CORRECTIONS_TABLE_NAME where id = 1")
    suspend fun getCorrectionDose(): PrayerTimesCorrectionDose

    /**
     * LiveData twin of getCorrectionDose that re-emits when the table changes.
     */
    @get:Query("select * from $CORRECTIONS_TABLE_NAME where id = 1")
    val correctionDose: LiveData<PrayerTimesCorrectionDose>

    /**
     * With no WHERE clause, every row is zeroed; id is left unchanged.
     */
    @Query("""update $CORRECTIONS_TABLE_NAME set fajr=0, sunrise=0, duhr=0,
        aser=0, maghrib=0, isha=0, imsak=0""")
    suspend fun resetAll()

}
