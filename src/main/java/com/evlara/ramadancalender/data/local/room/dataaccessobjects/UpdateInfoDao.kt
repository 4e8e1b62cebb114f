package com.evlara.ramadancalender.data.local.room.dataaccessobjects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evlara.ramadancalender.data.models.UpdateInfo

/**
 * Declares its own insert, delete and update instead of extending BaseDao. Every setter below
 * targets the single row with id 1.
 */
@Dao
interface UpdateInfoDao {

    @Insert
    suspend fun insert(updateInfo: UpdateInfo)

    @Delete
    suspend fun delete(updateInfo: UpdateInfo)

    @Update
    suspend fun update(updateInfo: UpdateInfo)

    /**
     * Returns null until the update-info row has been inserted.
     */
    @Query("select * from $UPDATE_INFO_TABLE_NAME limit 1")
    suspend fun getUpdateInfo(): UpdateInfo?

    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_EID_IMAGES = :newVersion where id = 1")
    suspend fun changeEidImagesInfo(newVersion: Int)

    /**
     * Each setter stores a new version number for one kind of content. If no row has id 1, nothing
     * changes.
     */
    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_RAMADAN_IMAGES = :newVersion where id = 1")
    suspend fun changeRamadanImagesInfo(newVersion: Int)

    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_GENERAL_IMAGES = :newVersion where id = 1")
    suspend fun changeGeneralImagesInfo(newVersion: Int)

    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_ATHKAR = :newVersion where id = 1")
    suspend fun changeAthkarInfo(newVersion: Int)

    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_ATHKAR_CATEGORIES = :newVersion where id = 1")
    suspend fun changeAthkarCategoriesInfo(newVersion: Int)

    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_HADEETH = :newVersion where id = 1")
    suspend fun changeHadeethInfo(newVersion: Int)

    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_USER_MESSAGE = :newVersion where id = 1")
    suspend fun changeUserMessageInfo(newVersion: Int)

    @Query("update $UPDATE_INFO_TABLE_NAME set $UPDATE_INFO_APP_VERSION = :newVersion where id = 1")
    suspend fun changeAppVersionInfo(newVersion: Int)

}
