package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evlara.ramadancalender.data.models.UserInfo

@Dao
interface UserDao : BaseDao<UserInfo> {

    /**
     * The single user row lives under id 1, the first id the table assigns; the result is null before it is inserted.
     */
    @Query("select * from $USER_TABEL_NAME where id = 1")
    suspend fun getUserInfo(): UserInfo?

    @Query("select first_run from $USER_TABEL_NAME where id = 1")
    fun isFirstRun(): LiveData<Boolean>

    @Query("select first_run from $USER_TABEL_NAME where id = 1")
    suspend fun firstRun(): Boolean?

    @Query("delete from $USER_TABEL_NAME")
    suspend fun deleteAllUsers()

}
