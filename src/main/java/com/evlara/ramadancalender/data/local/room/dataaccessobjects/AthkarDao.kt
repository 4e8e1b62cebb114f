/*
 * Reads athkar rows by category or by bookmark flag and can wipe the table; writes come from
 * BaseDao.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.Athkar

@Dao
interface AthkarDao : BaseDao<Athkar> {

    /**
     * Only one category's rows.
     */
    @Query("select * from $ATHKAR_TABEL_NAME where category = :category_id")
    fun getAthkarByCategory(category_id: Int): LiveData<List<Athkar>>


    /**
     * Same query as getBookmarked below. This one keeps emitting as the table changes, while the
     * suspend one returns a single snapshot.
     */
    @Query("select * from $ATHKAR_TABEL_NAME where bookmarked = 1")
    fun getBookmarkedLive(): LiveData<List<Athkar>>


    @Query("select * from $ATHKAR_TABEL_NAME where bookmarked = 1")
    suspend fun getBookmarked(): List<Athkar>

    @Query("delete from $ATHKAR_TABEL_NAME")
    suspend fun deleteAll()

}
