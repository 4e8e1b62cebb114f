package com.evlara.ramadancalender.data.repositories

import android.app.Application
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UpdateInfoDao
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.online.Firebase
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateInfoRepo(application: Application) {

    private val updateInfoDao: UpdateInfoDao =
        RamadanCalenderDatabase.getInstance(application).updateInfoDao()

    /**
     * The stored versions; onFailure until the row has been seeded.
     */
    fun getUpdateInfo(responseListener: ResponseListener<UpdateInfo>) {
        CoroutineScope(Dispatchers.IO).launch {
            val updateInfo = updateInfoDao.getUpdateInfo()
            withContext(Dispatchers.Main) {
                if (updateInfo != null) responseListener.onSuccess(updateInfo)
                else responseListener.onFailure(ErrorType.LoadLocalDataError)
            }
        }
    }

    /**
     * Stores the one version that field names, taken from updateInfo. The years and the prayer
     * times have no stored version of their own, so nothing is written for them.
     */
    fun updateField(field: UpdateInfoFields, updateInfo: UpdateInfo, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            when (field) {
                UpdateInfoFields.EID_IMAGES -> updateInfoDao.changeEidImagesInfo(updateInfo.eid_images)
                UpdateInfoFields.RAMADAN_IMAGES -> updateInfoDao.changeRamadanImagesInfo(updateInfo.ramadan_images)
                UpdateInfoFields.GENERAL_IMAGES -> updateInfoDao.changeGeneralImagesInfo(updateInfo.general_images)
                UpdateInfoFields.HADEETH -> updateInfoDao.changeHadeethInfo(updateInfo.hadeeth)
                UpdateInfoFields.APP_VERSION -> updateInfoDao.changeAppVersionInfo(updateInfo.latest_app_version)
                UpdateInfoFields.USER_MESSAGE -> updateInfoDao.changeUserMessageInfo(updateInfo.user_message)
                UpdateInfoFields.ATHKAR -> updateInfoDao.changeAthkarInfo(updateInfo.athkar)
                UpdateInfoFields.ATHKAR_CATEGORIES -> updateInfoDao.changeAthkarCategoriesInfo(updateInfo.athkar_categories)
                else -> {}
            }
            withContext(Dispatchers.Main) {
                responseListener.onSuccess("")
            }
        }
    }

    /**
     * Writes the whole row, keyed by its id; nothing reports when it is done.
     */
    fun updateNoResponse(updateInfo: UpdateInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            updateInfoDao.update(updateInfo)
        }
    }

    /**
     * The versions on the server; failures come as ConnectionError.
     */
    fun getOnlineUpdateInfo(responseListener: ResponseListener<UpdateInfo>) {
        responseListener.onProgress()
        Firebase.getUpdateInfo(responseListener)
    }
}
