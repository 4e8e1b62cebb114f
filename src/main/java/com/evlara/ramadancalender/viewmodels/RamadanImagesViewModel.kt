package com.evlara.ramadancalender.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.models.EidImage
import com.evlara.ramadancalender.data.models.RamadanImage
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.repositories.ImagesRepo
import com.evlara.ramadancalender.utils.listeners.ResponseListener

class RamadanImagesViewModel(application: Application) : BaseViewModel(application) {

    private val imagesRepo = ImagesRepo(application)

    fun getLocalRamadanImages(): LiveData<List<RamadanImage>> {
        return imagesRepo.ramadanImagesList
    }

    fun getLocalEidImages(): LiveData<List<EidImage>> {
        return imagesRepo.eidImagesList
    }

    /**
     * Calls onProgress first, then downloads the Ramadan images only when the stored version is
     * older than ramadanImagesOnlineVersion; otherwise the listener gets success with an empty
     * string.
     */
    fun getRamadanImages(ramadanImagesOnlineVersion: Int, listener: ResponseListener<String>) {
        listener.onProgress()
        getUpdateInfo(object : ResponseListener<UpdateInfo> {
            override fun onSuccess(updateInfoResponse: UpdateInfo) {
                if (updateInfoResponse.ramadan_images < ramadanImagesOnlineVersion) {
                    imagesRepo.updateRamadanImagesOnline(object : ResponseListener<String> {
                        override fun onSuccess(response: String) {
                            // The new version is recorded, and that write finishes the listener.
                            changeUpdateInfo(
                                UpdateInfoFields.RAMADAN_IMAGES,
                                UpdateInfo(1, 0, 0, 0, 21, ramadanImagesOnlineVersion, 0, 0, 0, 1443, 2022, 0),
                                listener
                            )
                        }

                        override fun onFailure(type: ErrorType) {
                            listener.onFailure(ErrorType.ConnectionError)
                        }

                        override fun onProgress() {}
                    })
                } else {
                    listener.onSuccess("")
                }
            }

            override fun onFailure(type: ErrorType) {}

            override fun onProgress() {}
        })
    }

    /**
     * The same as getRamadanImages, for the Eid images.
     */
    fun getEidImages(eidImagesOnlineVersion: Int, listener: ResponseListener<String>) {
        listener.onProgress()
        getUpdateInfo(object : ResponseListener<UpdateInfo> {
            override fun onSuccess(updateInfoResponse: UpdateInfo) {
                if (updateInfoResponse.eid_images < eidImagesOnlineVersion) {
                    imagesRepo.updateEidImagesOnline(object : ResponseListener<String> {
                        override fun onSuccess(response: String) {
                            changeUpdateInfo(
                                UpdateInfoFields.EID_IMAGES,
                                UpdateInfo(1, eidImagesOnlineVersion, 0, 0, 21, 0, 0, 0, 0, 1443, 2022, 0),
                                listener
                            )
                        }

                        override fun onFailure(type: ErrorType) {
                            listener.onFailure(ErrorType.ConnectionError)
                        }

                        override fun onProgress() {}
                    })
                } else {
                    listener.onSuccess("")
                }
            }

            override fun onFailure(type: ErrorType) {}

            override fun onProgress() {}
        })
    }
}
