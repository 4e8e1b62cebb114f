/*
 * Reads schools, either all or one by id, and can wipe the table.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.School

@Dao
interface SchoolDao : BaseDao<School> {

    @Query("select * from $SCHOOLS_TABEL_NAME")
    suspend fun getAllSchools(): List<School>

    @Query("delete from $SCHOOLS_TABEL_NAME")
    suspend fun deleteAllSchools()

    /**
     * The seeded ids are 0 and 1.
     */
    @Query("select * from $SCHOOLS_TABEL_NAME where id = :id")
    suspend fun getSchoolById(id: Int): School

}
