/*
 * Lists Eid images live and can delete them all.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.EidImage

@Dao
interface EidImagesDao : BaseDao<EidImage> {

    /**
     * Unordered, unlike the Ramadan images, which come newest first.
     */
    @Query("select * from $EID_IMAGES_TABLE_NAME")
    fun getAllImages(): LiveData<List<EidImage>>

    /**
     * Empties the table; the getAllImages LiveData then emits an empty list.
     */
    @Query("delete from $EID_IMAGES_TABLE_NAME")
    suspend fun deleteAll()

}
