/*
 * Generic DAO that each entity DAO extends for inserts, updates and deletes; Room generates the
 * code for each concrete T.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T>{
    /**
     * Like insertAll, insert replaces a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj:T)

    /**
     * Delete and update match rows by primary key; a key with no row changes nothing.
     */
    @Delete
    suspend fun delete(obj: T)

    @Update
    suspend fun update(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(objList: List<T>)

    @Delete
    suspend fun deleteMultiple(objList: List<@JvmSuppressWildcards T>)

}
