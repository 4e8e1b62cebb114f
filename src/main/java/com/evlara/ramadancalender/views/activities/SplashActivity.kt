/*
 * Runs the launch screen: it starts the ads SDK and Remote Config, then after a short delay asks
 * SplashViewModel for user info, then for online update info, and from those picks the next
 * screen. The user-info callback feeds onlineUserInfoUpdate. That sets AppConstants.CURRENT_YEAR,
 * may show an update prompt, and ends in moveToActivity, which opens MainActivity for returning
 * users or SettingsActivity on first run. splashViewModel is lateinit, so attachViewModel must
 * assign it before the delayed request runs. The failedToUpdateUserInfo flag carries an online
 * failure through to the intent extras.
 */
package com.evlara.ramadancalender.views.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.databinding.ActivitySplashBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.SplashViewModel
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class SplashActivity : BaseActivity() {

    /**
     * Set only when the online update-info request fails. moveToActivity then gives
     * SettingsActivity the first-run defaults instead of the passed info.
     */
    private var failedToUpdateUserInfo = false
    private lateinit var splashViewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        //admobs
        MobileAds.initialize(this@SplashActivity)
        initializeRemoteConfig()

        // Waits 500 ms on the main thread before the first user-info request.
        Handler(Looper.getMainLooper()).postDelayed({
            splashViewModel.getUserInfo(object : ResponseListener<UserInfo> {
                override fun onProgress() {}

                override fun onSuccess(userInfoResponse: UserInfo) {
                    onlineUserInfoUpdate(userInfoResponse)
                    AppConstants.userInfo = userInfoResponse
                }

                override fun onFailure(type: ErrorType) {
                    // A failure starts a single retry through onFailedToGetUserInfo.
                    onFailedToGetUserInfo()
                }
            })
        }, 500L)
    }

    private fun initializeRemoteConfig() {

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = AppConstants.MININMUM_FETCH_INTERVAL_IN_SECONDS // 12 hours
        })

        // These in-app string values apply until fetched values are activated.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "main_interstitial_unit_id" to getString(R.string.main_interstitial_unit_id),
                "side_frags_interstitial_unit_id" to getString(R.string.side_frags_interstitial_unit_id),
            )
        )

        // Activation happens only after a successful fetch. A failed fetch leaves the defaults or
        // the values already active.
        remoteConfig.fetch().addOnSuccessListener { remoteConfig.activate() }
    }

    /**
     * Retries once after 1 ms. A second failure is ignored, so no navigation follows from it.
     */
    fun onFailedToGetUserInfo() {
        Handler(Looper.getMainLooper()).postDelayed({
            splashViewModel.getUserInfo(object : ResponseListener<UserInfo> {
                override fun onProgress() {}

                override fun onSuccess(userInfoResponse: UserInfo) {
                    onlineUserInfoUpdate(userInfoResponse)
                    AppConstants.userInfo = userInfoResponse
                }

                override fun onFailure(type: ErrorType) {}
            })
        }, 1L)
    }

    fun onlineUserInfoUpdate(userInfoResponse: UserInfo) {
        splashViewModel.getOnlineUpdateInfo(object : ResponseListener<UpdateInfo> {
            override fun onProgress() {}

            override fun onSuccess(response: UpdateInfo) {

                updateCurrentYear(response, userInfoResponse)

                if (shouldUpdate(response.latest_app_version))
                    // The toMain argument is true for returning users and false on first run.
                    showUpdateDialog(response, !userInfoResponse.isFirstRun)
                else moveToActivity(response, !userInfoResponse.isFirstRun)
            }

            override fun onFailure(type: ErrorType) {
                failedToUpdateUserInfo = true

                // Without online data, the code continues with built-in defaults so navigation
                // still happens.
                val updateInfo = UpdateInfo.defaultUpdateInfo()

                updateCurrentYear(updateInfo, userInfoResponse)

                moveToActivity(
                    updateInfo,
                    !userInfoResponse.isFirstRun
                )
            }
        })
    }

    /**
     * On first run, the year comes from the given update info. Otherwise it is read asynchronously
     * from locally stored info, and a local failure leaves CURRENT_YEAR unchanged.
     */
    private fun updateCurrentYear(response: UpdateInfo, userInfoResponse: UserInfo) {
        //update year
        if (userInfoResponse.isFirstRun)
            AppConstants.CURRENT_YEAR = response.gregorian_year
        else
            splashViewModel.getLocalUpdateInfo(object : ResponseListener<UpdateInfo> {
                override fun onSuccess(localInfo: UpdateInfo) {
                    AppConstants.CURRENT_YEAR = localInfo.gregorian_year
                }

                override fun onFailure(type: ErrorType) {}

                override fun onProgress() {}
            })
    }

    private fun shouldUpdate(latestAppVersion: Int): Boolean {
        // If the package lookup fails, this value stays in place, so an update is reported only
        // when the latest version exceeds 100000.
        var versionCode = 100000
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                // longVersionCode is truncated to Int to compare with the Int from UpdateInfo.
                packageInfo.longVersionCode.toInt()
            else
                packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // For example, latest 12 against installed 10 returns true and the dialog is shown, while
        // 10 against 10 returns false.
        return latestAppVersion > versionCode
    }

    private fun showUpdateDialog(updateInfo: UpdateInfo, toMain: Boolean) {
        try {
            // Any exception while building or showing the dialog is caught, and nothing further is
            // done.
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.update))
                .setMessage(getString(R.string.update_message_text))
                .setNegativeButton(getString(R.string.not_now)) { _, _ ->
                    moveToActivity(updateInfo, toMain)
                }
                .setPositiveButton(
                    getString(R.string.ok)
                ) { _, _ ->
                    try {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ramadan_calendar_download_url)))
                        // Opens the download URL in another app. If no app handles it, the catch
                        // navigates on instead.
                        startActivity(browserIntent)
                        // Finishing keeps the splash screen out of the back stack once the browser
                        // opens.
                        finish()
                    } catch (e: Exception) {
                        moveToActivity(updateInfo, toMain)
                    }
                }.show()
        } catch (e: Exception) {
        }
    }

    private fun moveToActivity(updateInfo: UpdateInfo, toMain: Boolean) {
        // Returning users go to MainActivity and first-run users go to SettingsActivity, each
        // getting the info under the "UpdateInfo" extra key.
        val intent = if (toMain) {
            Intent(this, MainActivity::class.java).also {
                it.putExtra("UpdateInfo", updateInfo)
            }
        } else {
            Intent(this, SettingsActivity::class.java).also {
                it.putExtra(
                    "UpdateInfo",
                    if (failedToUpdateUserInfo)
                        UpdateInfo.defaultUpdateInfoForFirstRun()
                    else updateInfo
                )
            }
        }
        startActivity(intent)
        // The splash screen is removed so Back does not return to it.
        finish()
    }

    override fun attachViewModel() {
        // The view model is scoped to this activity through ViewModelProvider.
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]
    }

    override fun setToolbar() {}
}
