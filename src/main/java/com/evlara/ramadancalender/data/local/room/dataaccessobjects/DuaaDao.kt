/*
 * Reads all duaa texts live or one by id, and can wipe the table.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.Duaa

@Dao
interface DuaaDao : BaseDao<Duaa> {

    @Query("select * from $DUAA_TABLE_NAME")
    fun getAllDuaa(): LiveData<List<Duaa>>

    @Query("delete from $DUAA_TABLE_NAME")
    suspend fun deleteAllDuaa()

    /**
     * One-shot suspend lookup, unlike the live getAllDuaa.
     */
    @Query("select * from $DUAA_TABLE_NAME where id = :id")
    suspend fun getDuaaById(id:Int): Duaa

}
