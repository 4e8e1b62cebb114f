/*
 * Serves stored Ramadan and Eid images as LiveData from an ImagesRepo and refreshes either set
 * from online when asked. getRamadanImages and getEidImages differ in four things: which stored
 * version they read, which repo download they start, which UpdateInfoFields entry they record and
 * which UpdateInfo argument carries the online version. Both route through getImagesIfNewer. That
 * method reads the update info through BaseViewModel, compares versions, downloads if needed and
 * then records the new UpdateInfo.
 */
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

    /**
     * The two LiveData getters below hand out this repo's lists, so observers see whatever the
     * repo holds.
     */
    private val imagesRepo = ImagesRepo(application)

    fun getLocalRamadanImages(): LiveData<List<RamadanImage>> {
        return imagesRepo.ramadanImagesList
    }

    fun getLocalEidImages(): LiveData<List<EidImage>> {
        return imagesRepo.eidImagesList
    }

    fun getRamadanImages(ramadanImagesOnlineVersion: Int, listener: ResponseListener<String>) {
        // The online version goes in as the sixth UpdateInfo argument and the rest are fixed
        // literals, so this version is the only variable part of the record written after a
        // download.
        getImagesIfNewer(
            ramadanImagesOnlineVersion, { it.ramadan_images }, imagesRepo::updateRamadanImagesOnline,
            UpdateInfoFields.RAMADAN_IMAGES,
            UpdateInfo(1, 0, 0, 0, 21, ramadanImagesOnlineVersion, 0, 0, 0, 1443, 2022, 0), listener
        )
    }

    fun getEidImages(eidImagesOnlineVersion: Int, listener: ResponseListener<String>) {
        // Here the online version is the second UpdateInfo argument, and all the others are fixed.
        getImagesIfNewer(
            eidImagesOnlineVersion, { it.eid_images }, imagesRepo::updateEidImagesOnline,
            UpdateInfoFields.EID_IMAGES,
            UpdateInfo(1, eidImagesOnlineVersion, 0, 0, 21, 0, 0, 0, 0, 1443, 2022, 0), listener
        )
    }

    /**
     * Calls onProgress first, then downloads the images only when the stored version is older than
     * onlineVersion; otherwise the listener gets success with an empty string.
     */
    private fun getImagesIfNewer(
        onlineVersion: Int, storedVersion: (UpdateInfo) -> Int, download: (ResponseListener<String>) -> Unit,
        field: UpdateInfoFields, newUpdateInfo: UpdateInfo, listener: ResponseListener<String>
    ) {
        listener.onProgress()
        getUpdateInfo(object : ResponseListener<UpdateInfo> {
            override fun onSuccess(updateInfoResponse: UpdateInfo) {
                // A download happens only when the stored version is strictly older: stored 3
                // against online 4 downloads, while 4 against 4, or 5 against 4, skips to an empty
                // success.
                if (storedVersion(updateInfoResponse) < onlineVersion) {
                    download(object : ResponseListener<String> {
                        override fun onSuccess(response: String) {
                            // The new version is recorded, and that write finishes the listener.
                            changeUpdateInfo(field, newUpdateInfo, listener)
                        }

                        override fun onFailure(type: ErrorType) {
                            // Whatever error the download reports is passed on as ConnectionError.
                            listener.onFailure(ErrorType.ConnectionError)
                        }

                        // Ignored, since the caller's listener already got onProgress before the
                        // update info was read.
                        override fun onProgress() {}
                    })
                } else {
                    listener.onSuccess("")
                }
            }

            override fun onFailure(type: ErrorType) {
                // Unlike a download failure, an update-info failure keeps its own error type.
                listener.onFailure(type)
            }

            override fun onProgress() {}
        })
    }
}
