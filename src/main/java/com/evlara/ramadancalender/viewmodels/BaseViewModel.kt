/*
 * Shared base for the view models: it writes log lines under AppConstants.LOG_TAG, loads batches
 * of native ads, and reads or writes the stored UpdateInfo through UpdateInfoRepo. getUpdateInfo
 * is the read path. changeUpdateInfo writes one chosen field and reports to a listener.
 * changeUpdateInfoAutomatic reads the current record, merges in positive values from a new one and
 * saves it without a response. Subclasses chain these, for example reading UpdateInfo before
 * deciding whether to download content.
 */
package com.evlara.ramadancalender.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.repositories.DayRepo
import com.evlara.ramadancalender.data.repositories.UpdateInfoRepo
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

open abstract class BaseViewModel (application: Application) : AndroidViewModel(application) {
    internal val updateInfoRepo = UpdateInfoRepo(application)
    /**
     * Assigned in loadAdsList before loadAds runs, and read inside its ad callback to tell whether
     * the batch is still loading. Each new call replaces it.
     */
    private lateinit var adLoader: AdLoader
    private val dayRepo = DayRepo(application)

    fun showLog(message: String) {
        Log.d(AppConstants.LOG_TAG, message)
    }

    fun showLogDebugging(className: String, message: String) {
        // The shared counter tags the start and end markers with the same number, so the two ends
        // of one entry can be matched in the log.
        AppConstants.LOG_NUMBER++
        showLog(
            "\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\" +
                    "start ${AppConstants.LOG_NUMBER}" +
                    "\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\ " +
                    "\nUsed Thread: ${Thread.currentThread().name}" +
                    " \nClass: $className" +
                    " \n$message" +
                    " \n <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<" +
                    "end ${AppConstants.LOG_NUMBER}" +
                    ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
        )
    }

    /**
     * When from equals "today", every ad goes to the shared AppConstants.ADS_LIST instead, adsList
     * stays empty and successListener is never called. Otherwise successListener gets the
     * collected ads once loading ends.
     */
    fun loadAdsList(unitId:String,from:String,context:Context,successListener: CallbackListener<List<NativeAd>>?){
        // A fresh list is made for each call, so separate loads do not mix their ads.
        var adsList: MutableList<NativeAd> = mutableListOf()
        adLoader =
            AdLoader.Builder(context, unitId).forNativeAd { ad : NativeAd ->
                if(from == "today") AppConstants.ADS_LIST.add(ad)
                else adsList.add(ad)
                // deliver the list once the loader has finished the whole batch
                if (!adLoader.isLoading && adsList.isNotEmpty()) {
                    successListener?.onSuccess(adsList)
                }
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                }
            }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        // Requests up to five ads in one batch, and each ad that arrives triggers the forNativeAd
        // callback.
        adLoader.loadAds(AdRequest.Builder().build(), 5)
    }



    fun changeUpdateInfo(
        fieldToUpdate: UpdateInfoFields?,
        updateInfo: UpdateInfo?,
        responseListener: ResponseListener<String>
    ) {
        // Both arguments are force-unwrapped, so passing null throws NullPointerException before
        // the repository is reached.
        updateInfoRepo.updateField(fieldToUpdate!!, updateInfo!!, responseListener)
    }

    fun changeUpdateInfoAutomatic(newUpdateInfo: UpdateInfo) {
        val updateInfoListener = object : ResponseListener<UpdateInfo> {
            override fun onSuccess(response: UpdateInfo) {
                // Only positive values overwrite the stored ones, so zero means keep. For example,
                // a new athkar of 5 with a hadeeth of 0 sets athkar to 5 and leaves the stored
                // hadeeth unchanged.
                if (newUpdateInfo.id > 0) response.id = newUpdateInfo.id
                if (newUpdateInfo.general_images > 0)
                    response.general_images = newUpdateInfo.general_images
                if (newUpdateInfo.eid_images > 0)
                    response.eid_images = newUpdateInfo.eid_images
                if (newUpdateInfo.hadeeth > 0)
                    response.hadeeth = newUpdateInfo.hadeeth

                if (newUpdateInfo.latest_app_version > 0)
                    response.latest_app_version = newUpdateInfo.latest_app_version
                if (newUpdateInfo.ramadan_images > 0)
                    response.ramadan_images = newUpdateInfo.ramadan_images
                if (newUpdateInfo.user_message > 0)
                    response.user_message = newUpdateInfo.user_message
                if (newUpdateInfo.athkar > 0)
                    response.athkar = newUpdateInfo.athkar
                if (newUpdateInfo.athkar_categories > 0)
                    response.athkar_categories = newUpdateInfo.athkar_categories
                if (newUpdateInfo.hijri_year > 0)
                    response.hijri_year = newUpdateInfo.hijri_year
                if (newUpdateInfo.gregorian_year > 0)
                    response.gregorian_year = newUpdateInfo.gregorian_year
                // Saved with no listener, and if the first read fails, nothing is written.
                updateInfoRepo.updateNoResponse(response)
            }

            override fun onFailure(type: ErrorType) {

            }

            override fun onProgress() {

            }
        }

        getUpdateInfo(updateInfoListener)
    }


    fun getUpdateInfo(responseListener: ResponseListener<UpdateInfo>) {
        updateInfoRepo.getUpdateInfo(responseListener)
    }

    fun checkForLocationChange(responseListener: ResponseListener<String>){
    }
}
