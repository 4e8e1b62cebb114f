/*
 * Serves athkar lists to the UI as LiveData from AthkarRepo, either by category or bookmarked.
 * getAthkar reads the stored UpdateInfo through the base class and downloads athkar only when the
 * stored athkar version is below the online one. After a successful download it records the new
 * version and reports the outcome to the caller's listener. combineAdsAndAthkar mixes loaded
 * native ads into an athkar list for display.
 */
package com.evlara.ramadancalender.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.repositories.AthkarRepo
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.google.android.gms.ads.nativead.NativeAd

class AthkarViewModel(application: Application) : BaseViewModel(application) {

    lateinit var athkarList: LiveData<List<Athkar>>
    /**
     * Holds the last list built by combineAdsAndAthkar, whose items are Athkar or NativeAd.
     */
    var athkarAndAdsList: MutableList<Any> = mutableListOf()
    val athkarRepo: AthkarRepo = AthkarRepo(application)

    fun getAthkarList(categoryId: Int): LiveData<List<Athkar>> {
        return athkarRepo.getAthkarList(categoryId)
    }

    fun getBookmarkedAthkarList(): LiveData<List<Athkar>> {
        return athkarRepo.getBookmarkedAthkarList()
    }

    /**
     * Calls onProgress first. An onSuccess with an empty string means the stored version was
     * already current and nothing was downloaded.
     */
    fun getAthkar(athkarOnlineVersion: Int, athkarListener: ResponseListener<String>) {
        athkarListener.onProgress()
        val updateInfoListener = object : ResponseListener<UpdateInfo> {
            override fun onSuccess(updateInfoResponse: UpdateInfo) {
                if (updateInfoResponse.athkar < athkarOnlineVersion) {
                    athkarRepo.getAthkarListOnline(object : ResponseListener<String> {
                        override fun onSuccess(response: String) {
                            // The stored version changes only after the download succeeds, so a
                            // failed download leaves it as it was and a later call downloads
                            // again.
                            changeUpdateInfo(
                                UpdateInfoFields.ATHKAR,
                                UpdateInfo(1, 0, 0, 0, 21, 0, 0, athkarOnlineVersion, 0, 1443, 2022, 0),
                                athkarListener
                            )
                        }

                        override fun onFailure(type: ErrorType) {
                            // Any download error reaches the caller as ConnectionError, whatever
                            // type it had.
                            athkarListener.onFailure(ErrorType.ConnectionError)
                        }

                        override fun onProgress() {}
                    })
                } else {
                    athkarListener.onSuccess("")
                }
            }

            override fun onFailure(type: ErrorType) {
                athkarListener.onFailure(type)
            }

            override fun onProgress() {

            }
        }
        getUpdateInfo(updateInfoListener)
    }

    // inserts an ad after every three athkar, as long as there are enough athkar
    fun combineAdsAndAthkar(adsList: List<NativeAd>, athkarList: List<Athkar>):List<Any>{
        // No copy is made, so the ads are inserted into the athkarList object passed in.
        this.athkarAndAdsList = (athkarList as MutableList<Any>)
        // maxAds is fixed before any insert. For example, 10 athkar give maxAds 3, so ads go to
        // indices 3, 7 and 11, each after three athkar, and any further ads are dropped.
        var maxAds = this.athkarAndAdsList.size/3
        adsList.forEach {
            val adPosition = (adsList.indexOf(it) +1)
            if(adPosition <= maxAds) {
                this.athkarAndAdsList.add(adPosition * 4 - 1, it)
            }
        }
        return this.athkarAndAdsList
    }


}
