/*
 * Holds app-wide shared values in one object: fixed constants for timing, swipe distance,
 * permission request codes and database collection paths, plus mutable state such as cached image,
 * hadeeth and native ad lists, loaded interstitial ads and the current user info. Any code can
 * read or overwrite the var fields, so their values depend on which code last assigned them.
 */
package com.evlara.ramadancalender.utils

import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.data.models.UserInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Date

//exceptional singleton class so that it may be used any where throughout the whole app
object AppConstants {
    var SETTINGS_UPDATE_COUNTER = 0
    /**
     * Evaluates to 90000, since 60000 * 1 + 30000.
     */
    const val INTERSTITIAL_RESET_TIME = 60000 * 1 + 30000
    const val MIN_SWIPE_DISTANCE = -250

    const val ATHKAR_CATEGORIES_PATH = "/athkar_categories"
    const val ATHKAR_PATH = "/athkar"

    /**
     * Starts empty and holds no images until some code fills it.
     */
    var GENERAL_IMAGES: MutableList<Image> = mutableListOf()
    const val GENERAL_IMAGES_COLLECTION_PATH = "/images/yR0ehp9TSIBpsWQhHIoG/IslamicImages"
    const val Ramadan_IMAGES_COLLECTION_PATH = "/images/yR0ehp9TSIBpsWQhHIoG/Ramadan"
    const val Eid_IMAGES_COLLECTION_PATH = "/images/yR0ehp9TSIBpsWQhHIoG/Eid"
    var hadeethList: List<Hadeeth> = mutableListOf()

    const val LOG_TAG = "SHIT"
    var LOG_NUMBER = 0

    //interstitial ads section
    var INTERSTITIAL_AD_COUNT = 1
    var fullScreenNativeAdLoaded = false
    var mainInterstitialAd: InterstitialAd? = null
    var sideFragsInterstitialAd: InterstitialAd? = null
    var latestAdViewingTime: Date? = null

    //database
    var usedTheSingleSettingsUpdate: Boolean = false
    var ADS_LIST: MutableList<NativeAd> = mutableListOf()
    var HADEETH_COLLECTION_PATH = "/hadeeth_and_athkar"
    var UPDATE_INFO_PATH = "/data_update_info"
    var USER_MESSAGE_PATH = "/messages_to_users/1WekoqbyaQr83au1tD4H/ramadan_calendar"
    var PRAYER_TIMES_API_URL = "https://api.aladhan.com/v1/hijriCalendar"
    var FRAG_ACTION_ID = R.id.action_global_to_imagesViewerFrag

    //user information
    const val REQUEST_LOCATION_PERMISSION = 1
    const val REQUEST_WRITE_STORAGE_PERMISSION = 2
    const val REQUEST_READ_STORAGE_PERMISSION = 3
    var CURRENT_ADDRESS = ""
    var CURRENT_YEAR = 2022
    var userInfo = UserInfo()

    /**
     * 1800 * 24 gives 43200 seconds, which is twelve hours.
     */
    const val MININMUM_FETCH_INTERVAL_IN_SECONDS = 1800L * 24
}
