package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.RamadanImage

@Dao
interface RamadanImagesDao : BaseDao<RamadanImage> {

    /**
     * Newest first (the last stored has the highest id); the LiveData re-queries when the table
     * changes.
     */
    @Query("select * from $RAMADAN_IMAGES_TABLE_NAME order by id desc")
    fun getAllImages(): LiveData<List<RamadanImage>>

    @Query("delete from $RAMADAN_IMAGES_TABLE_NAME")
    suspend fun deleteAll()

}
