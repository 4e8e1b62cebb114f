/*
 * Lists general images live, in no set order, and can delete them all.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.GeneralImage

@Dao
interface GeneralImagesDao : BaseDao<GeneralImage> {

    @Query("select * from $GENERAL_IMAGES_TABLE_NAME")
    fun getAllImages(): LiveData<List<GeneralImage>>

    @Query("delete from $GENERAL_IMAGES_TABLE_NAME")
    suspend fun deleteAll()

}
