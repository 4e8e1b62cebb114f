package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose

@Dao
interface CorrectionDoseDao : BaseDao<PrayerTimesCorrectionDose> {

    /**
     * Single-row table keyed by id 0.
     */
    @Query("select * from $CORRECTIONS_TABLE_NAME where id = 0")
    suspend fun getCorrectionDose(): PrayerTimesCorrectionDose

    /**
     * Same row as LiveData, so observers see edits without querying again.
     */
    @get:Query("select * from $CORRECTIONS_TABLE_NAME where id = 0")
    val correctionDose: LiveData<PrayerTimesCorrectionDose>

    @Query("""update $CORRECTIONS_TABLE_NAME set @FAJR=0, @SUNRISE=0, @DUHUR=0,
        @ASR=0, @MAGHRIB=0, @ISHAA=0""")
    suspend fun resetAll()

}
