/*
 * Reads hadeeth rows live, either all of them or only the bookmarked ones, and can wipe the table.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.Hadeeth

@Dao
interface HadeethDao : BaseDao<Hadeeth> {

    /**
     * Highest id first, by the column named in Hadeeth.HADEETH_ID.
     */
    @Query("select * from  $HADEETH_TABEL_NAME order by ${Hadeeth.HADEETH_ID} desc")
    fun getAll(): LiveData<List<Hadeeth>>

    /**
     * The column stands alone as the condition, so SQLite keeps rows where it is non-zero and
     * leaves out both NULL and 0.
     */
    @Query("select * from $HADEETH_TABEL_NAME where ${Hadeeth.HADEETH_BOOKMARKED}")
    fun getBookmarked(): LiveData<List<Hadeeth>>

    @Query("delete from $HADEETH_TABEL_NAME")
    suspend fun deleteAllHadeeth()

}
