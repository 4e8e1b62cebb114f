/*
 * Reads calculation methods, either all or one by id, and can wipe the table; every call is a
 * one-shot suspend.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.MethodOfCalculation

@Dao
interface MethodOfCalculationDao : BaseDao<MethodOfCalculation> {

    /**
     * No ORDER BY, so the list comes back in whatever order SQLite returns.
     */
    @Query("select * from $METHOD_OF_CALC_TABLE_NAME")
    suspend fun getAllMethodsOfCalculation(): List<MethodOfCalculation>

    @Query("delete from $METHOD_OF_CALC_TABLE_NAME")
    suspend fun deleteAll()

    /**
     * Looks a method up by id.
     */
    @Query("select * from $METHOD_OF_CALC_TABLE_NAME where id = :id")
    suspend fun getMethodById(id:Int): MethodOfCalculation

}
