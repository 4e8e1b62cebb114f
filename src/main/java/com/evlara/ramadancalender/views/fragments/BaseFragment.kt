/*
 * Provides a shared base for the app's fragments. It fixes the setup order once the view exists
 * and offers helpers for dialogs, interstitial and native ads, share and feedback intents,
 * navigation, keyboard hiding, logging and location lookup. Most dialogs are stored in one
 * companion-level Dialog field shared by every instance, so hiding the progress dialog or pausing
 * any fragment acts on whichever of those dialogs was created last. Ad state lives in
 * AppConstants: loadInterstitialAd fills the main or side slot, and showInterstitialAd shows an ad
 * whose dismissal handler clears the slot, stamps the viewing time and loads a replacement.
 * Location requests go through getLocation, which checks permission and GPS before handing off to
 * LocationUtils.
 */
package com.evlara.ramadancalender.views.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.DialogClicks
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.LoadInterstitialFor
import com.evlara.ramadancalender.data.enums.PermissionRequestType
import com.evlara.ramadancalender.data.enums.RequestedLocationType
import com.evlara.ramadancalender.databinding.DialogInfoBinding
import com.evlara.ramadancalender.databinding.DialogNativeAdBinding
import com.evlara.ramadancalender.databinding.DialogProgressBinding
import com.evlara.ramadancalender.databinding.DialogRateAppBinding
import com.evlara.ramadancalender.databinding.DialogSendFeedbackBinding
import com.evlara.ramadancalender.databinding.DialoigRemoveAdsBinding
import com.evlara.ramadancalender.databinding.NativeAdViewBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.DateUtils
import com.evlara.ramadancalender.utils.LocationUtils
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.utils.listeners.PermissionListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.views.activities.MainActivity
import com.evlara.ramadancalender.views.activities.SideFragsActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Subclasses supply three setup hooks; most helpers check context or activity for null first, so
 * they do nothing rather than throw when the fragment is detached.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Created anew on each getLocation call that reaches the request step and only read there, so
     * it is never touched before that assignment.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var adLoader: AdLoader? = null

    abstract fun attachViewModel()
    abstract fun initViews()
    abstract fun setToolbar()

    /**
     * Runs the hooks in a fixed order: the view model is attached before the views are set up, and
     * the toolbar is configured last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViewModel()
        initViews()
        setToolbar()
    }

    /**
     * Hides the progress dialog and then drops the shared reference, so later hide calls from any
     * fragment find null and do nothing until a new dialog is created.
     */
    override fun onPause() {
        super.onPause()
        showProgressDialog(false)
        dialog = null
    }

    fun showProgressDialog(show: Boolean) {
        if (show) {
            // The count only goes from 0 to 1 here: a second show while one is up is ignored and
            // not counted. Trace: show gives 1, show again stays 1, one hide gives 0 and
            // dismisses.
            if (showNo <= 0 && context != null) {
                val dialogBinding =
                    DialogProgressBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                dialog = Dialog(requireContext())
                dialog!!.setContentView(dialogBinding.root)
                dialog!!.setCancelable(false)
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.dismiss()
                dialog!!.show()
                showNo++
            }
        } else {
            // With no shared dialog nothing changes, not even the count. Otherwise the count drops
            // and the dialog is dismissed at zero or below; the reset to 0 keeps an extra hide (0
            // to -1) from leaving a negative count.
            if (dialog != null) {
                if (--showNo <= 0) {
                    dialog!!.dismiss()
                    showNo = 0
                }
            }
        }
    }


    /**
     * Non-cancelable message with two exits, each dismissing first: close reports onFailure with
     * DialogCloseClick, OK reports onSuccess with an empty string. With show=false it dismisses
     * whatever dialog sits in the shared field, and the listener is not called.
     */
    fun showInfoDialog(messageId: Int, show: Boolean, responseListener: ResponseListener<String>) {
        if (show) {
            if (context != null) {
                val dialogBinding =
                    DialogInfoBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                // Overwrites the shared reference, so a later showProgressDialog(false) can
                // dismiss this dialog too.
                dialog = Dialog(requireContext())
                dialog!!.apply {
                    setContentView(dialogBinding.root)
                    setCancelable(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialogBinding.txtInfoText.text = getString(messageId)
                    dialogBinding.btnCloseDialog.setOnClickListener {
                        dismiss()
                        responseListener.onFailure(ErrorType.DialogCloseClick)
                    }
                    dialogBinding.btnOk.setOnClickListener {
                        dismiss()
                        responseListener.onSuccess("")
                    }
                    show()
                }
            }
        } else {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Yes reports RateAppPositive as a string, no chains into the feedback dialog with the same
     * listener, and close dismisses without any callback.
     */
    fun showRateDialog(responseListener: ResponseListener<String>) {
        if (context != null) {
            val dialogBinding =
                DialogRateAppBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            dialog = Dialog(requireContext())
            dialog!!.apply {
                setContentView(dialogBinding.root)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogBinding.btnCloseDialog.setOnClickListener {
                    dismiss()
                }
                dialogBinding.btnYes.setOnClickListener {
                    dismiss()
                    responseListener.onSuccess(DialogClicks.RateAppPositive.toString())
                }
                dialogBinding.btnNo.setOnClickListener {
                    dismiss()
                    showFeedbackDialog(responseListener)
                }
                show()
            }
        }
    }

    /**
     * Only OK calls the listener, with SendFeedBackPositive as a string; close and not-now both
     * just dismiss, so the caller hears nothing for them.
     */
    fun showFeedbackDialog(responseListener: ResponseListener<String>) {
        if (context != null) {
            val dialogBinding = DialogSendFeedbackBinding
                    .inflate(LayoutInflater.from(requireContext()), null, false)
            dialog = Dialog(requireContext())
            dialog!!.apply {
                setContentView(dialogBinding.root)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogBinding.btnCloseDialog.setOnClickListener {
                    dismiss()
                }
                dialogBinding.btnOk.setOnClickListener {
                    dismiss()
                    responseListener.onSuccess(DialogClicks.SendFeedBackPositive.toString())
                }
                dialogBinding.btnNotNow.setOnClickListener {
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * Builds, but does not start, an email intent; the message/rfc822 type narrows the targets to
     * apps that handle email, and the body carries the SDK level and model, e.g. "OS: 33    Model:
     * <model>".
     */
    fun sendFeedBack(): Intent {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Ramadan Calendar Feedback")
        emailIntent.putExtra(
            Intent.EXTRA_TEXT, "OS: "
                    + Build.VERSION.SDK_INT
                    + "    Model: " + Build.MODEL + "\n   "
        )
        return emailIntent
    }

    /**
     * Same content sent with ACTION_SENDTO and a mailto URI, which only email apps accept; the
     * recipient comes from the URI, so no EXTRA_EMAIL or MIME type is set.
     */
    fun sendFeedBack2(): Intent {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Ramadan Calendar Feedback")
        emailIntent.putExtra(
            Intent.EXTRA_TEXT, "OS: "
                    + Build.VERSION.SDK_INT
                    + "    Model: " + Build.MODEL + "\n   "
        )
        emailIntent.data = Uri.parse("mailto:" + "feedback@mail.example")
        return emailIntent
    }

    /**
     * Plain-text share intent whose subject and text both come from string resources; the caller
     * has to start it.
     */
    fun shareApp(): Intent {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.download_ramadan_canlendar_now))
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT, getString(R.string.ramadan_calendar_download_url)
        )
        return sharingIntent
    }

    /**
     * Shows the last native ad in ADS_LIST in a non-cancelable local dialog and stamps the viewing
     * time when it opens; this dialog is not stored in the shared field.
     */
    @Deprecated("using a built-in layout where I need to display a full screen native ad")
    fun showNativeAdDialog() {
        if (context != null) {
            val dialogBinding = DialogNativeAdBinding
                .inflate(LayoutInflater.from(requireContext()), null, false)
            val dialog = Dialog(requireContext())
            dialog.setContentView(dialogBinding.root)
            dialog.setCancelable(false)
            // Requires ADS_LIST to be non-empty, otherwise this throws.
            val adsToBeDisplayed: NativeAd =
                AppConstants.ADS_LIST[AppConstants.ADS_LIST.size - 1]
            populateNativeAdView(adsToBeDisplayed, dialogBinding.adViewCard)

            dialogBinding.btnCloseDialog.setOnClickListener { dialog.dismiss() }
            AppConstants.latestAdViewingTime = DateUtils.getInstance().rawCurrentDate
            dialog.show()
        }
    }

    /**
     * While fullScreenNativeAdLoaded is true every call does nothing. Each side ad shown bumps
     * INTERSTITIAL_AD_COUNT; when the count modulo 3 is 2 and native ads are cached, the second
     * step instead marks a full-screen native ad as loaded and calls the listener.
     */
    @Deprecated("Showing a custom full screen ad is possibly against the policies of google admob")
    fun showInterstitialAdOld(callbackListener: CallbackListener<Any>) {
        if (DateUtils.getInstance().isTimeToShowAd() && !AppConstants.fullScreenNativeAdLoaded) {
            if (activity != null && AppConstants.sideFragsInterstitialAd != null) {
                AppConstants.sideFragsInterstitialAd?.show(requireActivity())
                AppConstants.INTERSTITIAL_AD_COUNT++
            }
            if (activity != null && AppConstants.sideFragsInterstitialAd != null
                && AppConstants.INTERSTITIAL_AD_COUNT % 3 != 2
            ) {
                AppConstants.sideFragsInterstitialAd?.show(requireActivity())
                AppConstants.INTERSTITIAL_AD_COUNT++
            } else if (AppConstants.INTERSTITIAL_AD_COUNT % 3 == 2) {
                if (AppConstants.ADS_LIST.isNotEmpty()) {
                    AppConstants.fullScreenNativeAdLoaded = true
                    AppConstants.INTERSTITIAL_AD_COUNT++
                    AppConstants.latestAdViewingTime = DateUtils.getInstance().rawCurrentDate
                    callbackListener.onSuccess("")
                }
            }
        }
    }

    /**
     * Reads the unit id from Remote Config under the key for the given slot and stores a loaded ad
     * in the matching AppConstants slot, replacing any earlier one. Only the success callback is
     * overridden, so a failed load leaves the slot as it was.
     */
    fun loadInterstitialAd(loadAdFor: LoadInterstitialFor) {
        val adUnitId = if (loadAdFor == LoadInterstitialFor.MAIN) {
            Firebase.remoteConfig.getString("main_interstitial_unit_id")
        } else {
            Firebase.remoteConfig.getString("side_frags_interstitial_unit_id")
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        if(context != null){
            InterstitialAd.load(requireContext(),  // Activity or Context
                adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        if (loadAdFor == LoadInterstitialFor.MAIN) {
                            AppConstants.mainInterstitialAd = interstitialAd
                        } else {
                            AppConstants.sideFragsInterstitialAd = interstitialAd
                        }
                    }
                })
        }
    }

    fun showInterstitialAd(adClosedCallback: CallbackListener<Boolean>?) {
        var mainAdShown = false
        // The just-closed flag is set by a dismissal handler and cleared at the end of every call,
        // so the first call after an ad closes shows nothing. Trace: ad closed sets true; next
        // call skips this block and sets false; the call after that can show again.
        if (DateUtils.getInstance().isTimeToShowAd() && !justCloseInterstitialAd && activity != null) {
            // The side ad's dismissal handler is installed before either branch, so a side ad
            // shown from the side activity is also cleared and a fresh one requested.
            AppConstants.sideFragsInterstitialAd?.let {
                it.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        AppConstants.sideFragsInterstitialAd = null
                        AppConstants.latestAdViewingTime = DateUtils.getInstance().rawCurrentDate
                        justCloseInterstitialAd = true
                        loadInterstitialAd(LoadInterstitialFor.SIDE_FRAGS)
                    }
                }
            }
            // When a main ad shows, adClosedCallback fires after it is dismissed; otherwise it is
            // called at once below.
            if(activity is MainActivity && AppConstants.mainInterstitialAd != null){
                // Set before showing so that the immediate callback at the end of the method is
                // skipped.
                mainAdShown = true
                AppConstants.mainInterstitialAd!!.show(requireActivity())
                // On dismissal the caller is told first, then the slot is cleared, the time
                // stamped, the flag set and a new main ad requested.
                AppConstants.mainInterstitialAd?.let {
                    it.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            adClosedCallback?.onSuccess(true)
                            AppConstants.mainInterstitialAd = null
                            AppConstants.latestAdViewingTime = DateUtils.getInstance().rawCurrentDate
                            justCloseInterstitialAd = true
                            loadInterstitialAd(LoadInterstitialFor.MAIN)
                        }
                    }
                }
            }else if(activity is SideFragsActivity && AppConstants.sideFragsInterstitialAd != null){
                // Side ads never set mainAdShown, so the caller's callback runs right away while
                // this ad is still on screen.
                AppConstants.sideFragsInterstitialAd?.show(requireActivity())
            }
        }
        // Reached with mainAdShown false when the time gate is closed, the just-closed flag is
        // set, there is no activity, or no ad fits the host.
        if (!mainAdShown) adClosedCallback?.onSuccess(true)
        justCloseInterstitialAd = false
    }

    /**
     * Non-cancelable dialog kept in a local variable, so showProgressDialog(false) and onPause do
     * not dismiss it. The remove-ads button only shows a toast and leaves the dialog open; opening
     * it stamps latestAdViewingTime like the ad paths do.
     */
    private fun showRemoveAdsDialog() {
        if (context != null) {
            val dialogBinding =
                DialoigRemoveAdsBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            val dialog = Dialog(requireContext())
            dialog.setContentView(dialogBinding.root)
            dialog.setCancelable(false)
            dialogBinding.btnCloseDialog.setOnClickListener { dialog.dismiss() }
            dialogBinding.btnRemoveAds.setOnClickListener {
                showToast(R.string.remove_ads, true)
            }
            AppConstants.latestAdViewingTime = DateUtils.getInstance().rawCurrentDate
            dialog.show()
        }
    }

    /**
     * Same layout as showInfoDialog with a fixed internet-error message, but close only dismisses
     * and never calls the listener; OK reports onSuccess with an empty string.
     */
    @Deprecated("I'm using the showInfoDialog for internet error messages")
    fun showInternetErrorDialog(show: Boolean, responseListener: ResponseListener<String>) {
        if (show) {
            if (context != null) {
                val dialogBinding =
                    DialogInfoBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                dialog = Dialog(requireContext())
                dialog!!.setContentView(dialogBinding.root)
                dialog!!.setCancelable(false)
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogBinding.txtInfoText.text = getString(R.string.internet_error_message)
                dialogBinding.btnCloseDialog.setOnClickListener { dialog!!.dismiss() }
                dialogBinding.btnOk.setOnClickListener {
                    dialog!!.dismiss()
                    responseListener.onSuccess("")
                }
                dialog!!.show()
            }
        } else {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Does nothing when detached; isShortTime picks LENGTH_SHORT over LENGTH_LONG.
     */
    fun showToast(messageId: Int, isShortTime: Boolean) {
        if (context != null) Toast.makeText(
            requireContext(), getString(messageId),
            if (isShortTime) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Extension for any view in subclasses; it uses that view's window token, so the view must be
     * attached for the call to have an effect.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Uses the focused view's window token; with nothing focused the token is null and nothing is
     * hidden. HIDE_NOT_ALWAYS leaves a keyboard that was forced open. Any exception is logged, not
     * thrown.
     */
    fun hideKeyboard(activity: Activity) {
        try {
            val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            Log.e("KeyBoardUtil", e.toString(), e)
        }
    }

    /**
     * Picks the nav controller by host type: R.id.viewPager in MainActivity, R.id.side_nav_host in
     * SideFragsActivity; any other host makes this a no-op.
     */
    fun replaceAndNavigateFragment(action: Int) {
        if (activity == null) return
        if (activity is MainActivity) {
            Navigation.findNavController(activity as MainActivity, R.id.viewPager).navigate(action)
        } else if (activity is SideFragsActivity) {
            Navigation.findNavController(activity as SideFragsActivity, R.id.side_nav_host)
                .navigate(action)
        }
    }


    /**
     * Same dispatch as above, with the bundle passed as the destination's arguments.
     */
    fun replaceAndNavigateFragment(action: Int, bundle: Bundle) {
        if (activity == null) return
        if (activity is MainActivity) {
            Navigation.findNavController(activity as MainActivity, R.id.viewPager)
                .navigate(action, bundle)
        } else if (activity is SideFragsActivity) {
            Navigation.findNavController(activity as SideFragsActivity, R.id.side_nav_host)
                .navigate(action, bundle)
        }
    }


    fun showLog(message: String) {
        Log.d(AppConstants.LOG_TAG, message)
    }

    /**
     * LOG_NUMBER is incremented once per call, so the start and end markers of one entry carry the
     * same number and interleaved entries from different threads can be matched.
     */
    fun showLogDebugging(className: String, message: String) {
        AppConstants.LOG_NUMBER++
        showLog("\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\start ${AppConstants.LOG_NUMBER}" +
                "\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\" +
                " \nUsed Thread: ${Thread.currentThread().name} " +
                "\nClass: $className " +
                "\n$message" +
                " " +
                "\n <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<end ${AppConstants.LOG_NUMBER}>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
        )
    }

    /**
     * Registers each asset view with the NativeAdView before setNativeAd at the end, which hands
     * the ad and its registered views to the SDK; body and call to action are set directly, even
     * when null.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adCard: CardView) {
        // Set the media view.
        // Set other ad assets.
        val adsBinding = NativeAdViewBinding.bind(adCard)
        adsBinding.adView.mediaView = adsBinding.adMedia
        adsBinding.adView.headlineView = adsBinding.adHeadline
        adsBinding.adView.bodyView = adsBinding.adBody
        adsBinding.adView.callToActionView = adsBinding.adCallToAction
        adsBinding.adView.iconView = adsBinding.adAppIcon
        adsBinding.adView.priceView = adsBinding.adPrice
        adsBinding.adView.starRatingView = adsBinding.adStars
        adsBinding.adView.storeView = adsBinding.adStore
        adsBinding.adView.advertiserView = adsBinding.adAdvertiser
        // The headline is guaranteed to be in every NativeAd.
        adsBinding.adHeadline.text = nativeAd.headline
        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        adsBinding.adBody.text = nativeAd.body
        adsBinding.adCallToAction.text = nativeAd.callToAction
        val icon = nativeAd.icon
        val price = nativeAd.price
        val store = nativeAd.store
        val starRating = nativeAd.starRating
        val advertiser = nativeAd.advertiser
        // Missing optional assets are made INVISIBLE rather than GONE, so the card keeps its
        // layout and nothing shifts.
        if (icon == null) {
            adsBinding.adAppIcon.visibility = View.INVISIBLE
        } else {
            adsBinding.adAppIcon.setImageDrawable(icon.drawable)
            adsBinding.adAppIcon.visibility = View.VISIBLE
        }
        if (price == null) {
            adsBinding.adPrice.visibility = View.INVISIBLE
        } else {
            adsBinding.adPrice.visibility = View.VISIBLE
            adsBinding.adPrice.text = price
        }
        if (store == null) {
            adsBinding.adStore.visibility = View.INVISIBLE
        } else {
            adsBinding.adStore.visibility = View.VISIBLE
            adsBinding.adStore.text = store
        }
        if (starRating == null) {
            adsBinding.adStars.visibility = View.INVISIBLE
        } else {
            // starRating is a Double; if conversion or the setter throws, the error is swallowed
            // and the stars keep their previous visibility.
            try {
                adsBinding.adStars.rating = starRating.toFloat()
                adsBinding.adStars.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        }
        if (advertiser == null) {
            adsBinding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            adsBinding.adAdvertiser.text = advertiser
            adsBinding.adAdvertiser.visibility = View.VISIBLE
        }
        adsBinding.adView.setNativeAd(nativeAd)
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; an exception such as no matching app is
     * logged instead of crashing.
     */
    fun goToURL(url: String) {
        try {
            val link: Uri = Uri.parse(url)
            val intent: Intent = Intent(Intent.ACTION_VIEW, link)
            startActivity(intent)
        } catch (e: Exception) {
            showLog("Exception: ${e.message}")
        }
    }

    /**
     * OK opens system location settings and the result is not observed, so nothing in this class
     * retries the request afterwards. Uses requireContext, so it must run while the fragment is
     * attached.
     */
    private fun turnGPSOn() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.enable_location)
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.ok)
            ) { _: DialogInterface?, _: Int ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
            .show()
    }

    /**
     * Gets a single live location that does not require GPS and compares it with the saved user
     * coordinates; past the threshold the MainActivity host shows a location snackbar. Failures
     * and progress are ignored.
     */
    fun checkForLocationChange(permissionListener: PermissionListener) {
        this.getLocation(
            RequestedLocationType.SINGLE_LIVE_NOT_MENDATORY, object : ResponseListener<String> {
                override fun onSuccess(response: String) {
                    // The response is "latitude/longitude"; e.g. "21.42/39.82" splits into 21.42
                    // and 39.82.
                    showLog(
                        "response = " + response + ", " +
                                "\nfirst value: " + response.split("/")[0].toDouble() +
                                "\nsecond value: " + response.split("/")[1].toDouble() +
                                "\nuser saved lat: " + AppConstants.userInfo.latitude +
                                "\nuser saved long: " + AppConstants.userInfo.longitude
                    )
                    val distance: Double = LocationUtils.calculateDifference(
                        response.split("/")[0].toDouble(),
                        response.split("/")[1].toDouble(),
                        AppConstants.userInfo.latitude,
                        AppConstants.userInfo.longitude
                    )
                    showLog("distance = $distance")
                    // The check is strict: a distance of exactly 100.0 does not show the snackbar.
                    if (distance > 100.0) {
                        if (activity != null) (requireActivity() as MainActivity)
                            .showSnackbarForLocation()
                    }
                }

                override fun onFailure(type: ErrorType) {

                }

                override fun onProgress() {

                }

            }, permissionListener)
    }

    /**
     * Checks permission, then GPS, then shows the progress dialog and delegates to LocationUtils,
     * which reports through responseListener.
     */
    fun getLocation(
        type: RequestedLocationType,
        responseListener: ResponseListener<String>,
        permissionListener: PermissionListener
    ) {
        if (activity != null) {
            // Permission is requested only when both fine and coarse are denied; either one
            // granted lets the lookup go on. On a request no location is fetched in this call.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionListener.requestPermission(PermissionRequestType.LOCATION)
            } else {
                // With GPS off, only SINGLE_LIVE_NOT_MENDATORY continues; other types show the
                // enable prompt and return without calling any listener.
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    type != RequestedLocationType.SINGLE_LIVE_NOT_MENDATORY
                ) {
                    turnGPSOn()
                    return
                }
                // Shown before the request starts; nothing in this method hides it again.
                showProgressDialog(true)
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
                // Both single-live types share one call and the type is passed on; any other type
                // starts no request.
                when (type) {
                    RequestedLocationType.LAST_KNOWN -> LocationUtils.getLastLocation(
                        mFusedLocationClient,
                        requireContext(),
                        responseListener
                    )
                    RequestedLocationType.SINGLE_LIVE, RequestedLocationType.SINGLE_LIVE_NOT_MENDATORY -> LocationUtils.getSingleLiveLocation(
                        mFusedLocationClient,
                        requireContext(),
                        type,
                        responseListener
                    )
                    else -> {}
                }
            }
        }
    }

    companion object {
        // Number of pending progress-dialog requests sharing the one dialog
        var showNo = 0
        /**
         * Shared by every BaseFragment instance; progress, info, rate, feedback and internet-error
         * dialogs all assign it, so hide calls dismiss the last one created.
         */
        var dialog: Dialog? = null
        var lastViewedInterstitialAd = ""
        /**
         * Set true by either interstitial dismissal handler and reset to false at the end of each
         * showInterstitialAd call.
         */
        var justCloseInterstitialAd = false
    }

}
