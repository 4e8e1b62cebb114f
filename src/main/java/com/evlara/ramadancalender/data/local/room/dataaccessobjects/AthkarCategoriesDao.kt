/*
 * Serves athkar categories as a live list with the highest id first, and can wipe the table;
 * inserts and updates come from BaseDao.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.AthkarCategory

@Dao
interface AthkarCategoriesDao : BaseDao<AthkarCategory> {

    /**
     * Highest id first. The LiveData re-emits whenever the table changes.
     */
    @Query("select * from $ATHKAR_CATEGORIES_TABEL_NAME order by id desc")
    fun getAllCategories(): LiveData<List<AthkarCategory>>

    /**
     * Deletes every category row; an observer of getAllCategories then receives an empty list.
     */
    @Query("delete from $ATHKAR_CATEGORIES_TABEL_NAME")
    suspend fun deleteAll()


}
