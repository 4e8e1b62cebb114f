/*
 * Shows the home screen: prayer times for one day, the matching duaa, a random hadeeth, a general
 * image, a native ad and an optional user message. When the host activity's intent carries an
 * UpdateInfo, initViews starts the downloads of images, hadeeth and the user message, preloads ads
 * and checks location. Once images and hadeeth succeed, local LiveData is observed, which also
 * fills global lists in AppConstants. Retry dialogs route each failed load back to its own loader
 * through an UpdateInfoFields value. Clicks store a navigation action in
 * AppConstants.FRAG_ACTION_ID before starting SideFragsActivity.
 */
package com.evlara.ramadancalender.views.fragments

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.HadeethType
import com.evlara.ramadancalender.data.enums.LoadInterstitialFor
import com.evlara.ramadancalender.data.enums.PermissionRequestType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.enums.UserMessageActionType
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.Duaa
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserMessage
import com.evlara.ramadancalender.databinding.DialogUserMessageBinding
import com.evlara.ramadancalender.databinding.FragmentTodayBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.DateUtils
import com.evlara.ramadancalender.utils.ImageSharingUtils
import com.evlara.ramadancalender.utils.listeners.PermissionListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.TodayFragViewModel
import com.evlara.ramadancalender.views.activities.SideFragsActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Implements View.OnClickListener so one onClick serves every navigation and share button
 * registered in initViews and showRandomHadeethView.
 */
class TodayFrag : BaseFragment(), View.OnClickListener {
    /**
     * Backing view binding; non-null only between onCreateView and onDestroyView, and late
     * callbacks check it for null.
     */
    private var _binding: FragmentTodayBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned once by loadLocalHadeethList; the bookmark and share handlers read and change it.
     */
    private lateinit var randomHadeeth: Hadeeth
    /**
     * Snapshot of the general image card taken on the last share click; shareImg sends this
     * bitmap.
     */
    private var imgBitmap: Bitmap? = null
    /**
     * Set to true once the current date falls between the first and last day. It then stops the
     * shared display block in loadTodaysPrayerTimes from running.
     */
    var inRamadan = false
    /**
     * Holds the first or last day when today is outside Ramadan. The in-Ramadan callback does not
     * set this field.
     */
    var currentDay: Day? = null
    /**
     * The native ad now on screen. It is destroyed when a newer ad replaces it or when the view is
     * destroyed.
     */
    private var currentNativeAd: NativeAd? = null
    private lateinit var adLoader: AdLoader
    var todayFragViewModel: TodayFragViewModel? = null
    /**
     * Starts as the default info and is replaced from the intent extra. Its fields choose what
     * each download method fetches.
     */
    private var updateInfo: UpdateInfo = UpdateInfo.defaultUpdateInfo()
    /**
     * Last seen value of AppConstants.SETTINGS_UPDATE_COUNTER, compared in onResume.
     */
    private var settingsUpdateCounter = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false; the fragment manager attaches the returned root itself.
        _binding = FragmentTodayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        showLog("activityNull? ${activity != null} hasExtra? ${requireActivity().intent.hasExtra("UpdateInfo")}")
        // Downloads, ads and the location check run only when the intent has the extra. Click
        // listeners and prayer times below are set up either way.
        if (activity != null && requireActivity().intent.hasExtra("UpdateInfo")) {
            // The getParcelableExtra result is asserted non-null after the hasExtra check.
            updateInfo = requireActivity().intent.getParcelableExtra<UpdateInfo>("UpdateInfo")!!
            getGeneralImages()
            getHadeethList()
            loadNativeAd()
            getUserMessage()
            todayFragViewModel?.loadAdsList(getString(R.string.hadeeth_frag_native_unit_id),"today",requireContext(),null)
            // Two interstitials are requested, one for this screen and one for side fragments.
            loadInterstitialAd(LoadInterstitialFor.MAIN)
            loadInterstitialAd(LoadInterstitialFor.SIDE_FRAGS)
            // If the check asks for permission, fine location is requested with
            // AppConstants.REQUEST_LOCATION_PERMISSION as the request code.
            checkForLocationChange(object : PermissionListener {
                override fun requestPermission(type:PermissionRequestType) {
                    if (activity != null) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            AppConstants.REQUEST_LOCATION_PERMISSION
                        )
                    }
                }
            })
        }
        // Sharing is blocked until a duaa has loaded; the getDuaa success callbacks enable it
        // again.
        binding.btnShareDuaa.isEnabled = false
        binding.apply {
            txtViewMoreImages.setOnClickListener(this@TodayFrag)
            btnGeneralImages.setOnClickListener(this@TodayFrag)
            btnRamadanImages.setOnClickListener(this@TodayFrag)
            btnGoToHadeethFrag.setOnClickListener(this@TodayFrag)
            btnGoToAthkarFrag.setOnClickListener(this@TodayFrag)
            btnShareDuaa.setOnClickListener(this@TodayFrag)

        }

        // Runs whether or not UpdateInfo was present.
        loadTodaysPrayerTimes(binding)
    }

    /**
     * Relies on attachViewModel having assigned todayFragViewModel first. The response list is
     * read at index 0 as the first day and index 1 as the last, so it needs at least two entries.
     */
    private fun loadTodaysPrayerTimes(binding: FragmentTodayBinding) {
        todayFragViewModel!!.getFirstAndLast(object : ResponseListener<List<Day>> {
            override fun onSuccess(response: List<Day>) {
                val currentDate = DateUtils.getInstance().rawCurrentDate
                when {
                    // Example: if today is before response[0]'s Gregorian date, the countdown is
                    // shown and the first day's times fill the screen.
                    currentDate.before(response[0].gregorianDate) -> {
                        // Before Ramadan
                        binding.txtRemainingTillRamadan.text =
                            DateUtils.getInstance().getRemainingTime(response[0])
                        currentDay = response[0]
                        // Outside Ramadan, a prayer-time update is requested along with the
                        // display.
                        updatePrayerTimesData()

                    }
                    // After the last day, the countdown is hidden and the last day is shown.
                    currentDate.after(response[1].gregorianDate) -> {
                        // After Ramadan
                        binding.txtRemainingTillRamadan.visibility = View.GONE
                        currentDay = response[1]
                        updatePrayerTimesData()
                    }
                    else -> {
                        //in Ramadan
                        inRamadan = true
                        todayFragViewModel!!.getCurrentDay(object : ResponseListener<Day> {
                            // This parameter shadows the currentDay field, so the field keeps its
                            // earlier value here.
                            override fun onSuccess(currentDay: Day) {

                                val dateUtils = DateUtils.getInstance()
                                binding.txtHijriDate.text =
                                    dateUtils.hijriDateWithMonthName(currentDay)
                                binding.txtGregorianDate.text =
                                    dateUtils.dateToStringFormat(currentDay.gregorianDate)
                                // The countdown is hidden because the date already falls inside
                                // the range.
                                binding.txtRemainingTillRamadan.visibility = View.GONE
                                binding.txtFajer.text = currentDay.fajr
                                binding.txtSunrise.text = currentDay.sunrise
                                binding.txtDuhr.text = currentDay.duhr
                                binding.txtAsr.text = currentDay.aser
                                binding.txtMaghrib.text = currentDay.maghrib
                                binding.txtIsha.text = currentDay.isha
                                binding.txtImsak.text = currentDay.imsak

                                // A hijri date string that is not numeric makes parseInt throw.
                                // The exception is swallowed, so no duaa appears and sharing stays
                                // disabled.
                                try {
                                    todayFragViewModel!!.getDuaa(
                                        Integer.parseInt(dateUtils.hijriDateToStringFormat(currentDay.hijriDate)),
                                        object : ResponseListener<Duaa> {
                                            override fun onSuccess(response: Duaa) {
                                                binding.txtDuaa.text = response.text
                                                binding.btnShareDuaa.isEnabled = true
                                            }

                                            override fun onProgress() {

                                            }

                                            override fun onFailure(type: ErrorType) {

                                            }

                                        })
                                } catch (e: Exception) {
                                }

                            }

                            override fun onProgress() {

                            }

                            override fun onFailure(type: ErrorType) {

                            }


                        })
                    }
                }
                // Runs synchronously after the when, so it covers only the before and after cases.
                // The in-Ramadan screen is filled later by the getCurrentDay callback.
                if (currentDay != null && !inRamadan) {
                    currentDay?.let {
                        val dateUtils = DateUtils.getInstance()
                        binding.txtHijriDate.text = dateUtils.hijriDateWithMonthName(it)
                        binding.txtGregorianDate.text =
                            dateUtils.dateToStringFormat(it.gregorianDate)
                        binding.txtFajer.text = it.fajr
                        binding.txtSunrise.text = it.sunrise
                        binding.txtDuhr.text = it.duhr
                        binding.txtAsr.text = it.aser
                        binding.txtMaghrib.text = it.maghrib
                        binding.txtIsha.text = it.isha
                        binding.txtImsak.text = it.imsak
                        // Unlike the in-Ramadan branch, this parseInt call has no try around it.
                        todayFragViewModel!!.getDuaa(
                            Integer.parseInt(dateUtils.hijriDateToStringFormat(it.hijriDate)),
                            object : ResponseListener<Duaa> {
                                override fun onSuccess(response: Duaa) {
                                    binding.txtDuaa.text = response.text
                                    binding.btnShareDuaa.isEnabled = true
                                }

                                override fun onProgress() {

                                }

                                override fun onFailure(type: ErrorType) {

                                }

                            })
                    }
                }
            }

            override fun onProgress() {

            }

            override fun onFailure(type: ErrorType) {

            }


        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when settings have changed since this fragment last looked. Example: the
        // global counter is 2 and the field is 0, so the field becomes 2 and times reload once;
        // later resumes skip the reload until the counter rises again.
        if (AppConstants.SETTINGS_UPDATE_COUNTER > settingsUpdateCounter){
            settingsUpdateCounter = AppConstants.SETTINGS_UPDATE_COUNTER
            loadTodaysPrayerTimes(binding)
        }
        // Called with a null callback on every resume.
        showInterstitialAd(null)
    }

    /**
     * The progress dialog shows while the update runs. Failure shows a toast, hides the progress
     * dialog and offers a retry through showErrorDialog with PRAYER_TIMES.
     */
    fun updatePrayerTimesData(){
        todayFragViewModel!!.updatePrayerTimes(updateInfo,object : ResponseListener<String>{
            override fun onProgress() {
                showProgressDialog(true)
            }

            override fun onSuccess(response: String) {
                // Hiding the progress dialog is wrapped in try, and any exception is only logged.
                try{
                    showProgressDialog(false)
                }catch (e: Exception){
                    showLog("exception: $e")
                }
            }

            override fun onFailure(type: ErrorType) {
                showToast(R.string.update_failed,true)
                showProgressDialog(false)
                showErrorDialog(UpdateInfoFields.PRAYER_TIMES)
            }

        })
    }
    /**
     * Fetches images for updateInfo.general_images. Only a non-null success hides the progress
     * dialog and starts observing the local images; a null success does neither.
     */
    fun getGeneralImages(){
        todayFragViewModel!!.getGeneralImages(updateInfo.general_images,object :
            ResponseListener<String?> {
            override fun onProgress() {
                showProgressDialog(true)
            }

            override fun onSuccess(response: String?) {
                if (response != null){
                    showProgressDialog(false)
                    loadLocalGeneralImages()
                }
            }

            override fun onFailure(type: ErrorType?) {
                showProgressDialog(false)
                showErrorDialog(UpdateInfoFields.GENERAL_IMAGES)
            }

        })
    }
    /**
     * Works like getGeneralImages but for hadeeth and athkar data, and retries with HADEETH on
     * failure.
     */
    fun getHadeethList(){
        todayFragViewModel!!.getHadeethAndAthkar(updateInfo.hadeeth,object :
            ResponseListener<String?> {
            override fun onProgress() {
                showProgressDialog(true)
            }

            override fun onSuccess(response: String?) {
                if (response != null){
                    showProgressDialog(false)
                    loadLocalHadeethList()
                }
            }

            override fun onFailure(type: ErrorType?) {
                showProgressDialog(false)
                showErrorDialog(UpdateInfoFields.HADEETH)
            }

        })
    }

    private fun loadLocalGeneralImages() {
        // Observes with the fragment as lifecycle owner, so each emission replaces the global
        // image list and reloads the picture.
        todayFragViewModel!!.getLocalGeneralImages().observe(this) {
            if (it != null) {
                // Other screens can read this shared global copy of the image list.
                AppConstants.GENERAL_IMAGES = it.toMutableList()

                if (context != null) {
                    // Glide runs only while attached; the bitmap comes from the view model's
                    // randomImage, with a placeholder until it loads.
                    Glide.with(requireContext()).setDefaultRequestOptions(
                        RequestOptions()
                            .placeholder(R.drawable.ic_baseline_image_24)
                    ).asBitmap().load(todayFragViewModel!!.randomImage.full_image_url)
                        .into(binding.generalImageView)
                }
                // The share handler is set again on every emission, so only one handler is active
                // at a time.
                binding.btnShareGeneralImage.setOnClickListener {
                    // The watermark is visible only while the card is captured. The shared bitmap
                    // includes it, but the screen returns to hiding it right after.
                    binding.imgWaterMark.layoutImgWaterMark.visibility =
                        View.VISIBLE
                    imgBitmap = ImageSharingUtils.getBitmapFromView(binding.clGeneralImage)
                    binding.imgWaterMark.layoutImgWaterMark.visibility = View.INVISIBLE
                    // On API 23 and up, write permission is checked at runtime. Without it, the
                    // permission is requested and this click ends without sharing; below API 23,
                    // sharing starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (context == null || requireContext().applicationContext.checkSelfPermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (activity != null) {
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    AppConstants.REQUEST_WRITE_STORAGE_PERMISSION
                                )
                            }
                        } else {
                            shareImg()
                        }
                    } else {
                        shareImg()
                    }
                }
            }
        }
    }

    private fun loadLocalHadeethList(){
        todayFragViewModel!!.getLocalHadeethItems().observe(this){ hadeethList->
            if (hadeethList != null) {
                // Only items whose type string equals HadeethType.HADEETH are kept in the shared
                // list, so athkar entries are dropped.
                AppConstants.hadeethList = hadeethList.filter { item-> item.type.equals(HadeethType.HADEETH.toString())}.toMutableList()
                // The random hadeeth is picked once; later emissions refresh the shared list and
                // show the same hadeeth, also in a recreated view.
                if (!this::randomHadeeth.isInitialized) {
                    randomHadeeth = todayFragViewModel!!.getRandomHadeeth()
                }
                // The view is filled only for a hadeeth whose id is above -1.
                if (randomHadeeth.id > -1) {
                    showRandomHadeethView()
                }
            }
        }
    }
    private fun showRandomHadeethView(){
        binding.apply {

            // The bookmark button is set up only when the id is not -1; text and share listeners
            // are set for any hadeeth passed in.
            if (randomHadeeth.id != -1){
                if (randomHadeeth.bookmarked){
                    btnBookmark.setBackgroundResource(R.drawable.ic_baseline_bookmarked_24)
                }
                btnBookmark.setOnClickListener {

                    // Toggle: the in-memory flag is flipped first and then saved. The icon changes
                    // only in the success callback, and failure leaves the icon unchanged.
                    if (randomHadeeth.bookmarked){
                        randomHadeeth.bookmarked = false
                        todayFragViewModel!!.updateRandomHadeethBookmarkStatus(randomHadeeth,object :ResponseListener<String>{
                            override fun onSuccess(response: String?) {
                                btnBookmark.setBackgroundResource(R.drawable.ic_baseline_bookmark_border_accent_24)
                            }

                            override fun onFailure(type: ErrorType?) {

                            }

                            override fun onProgress() {

                            }

                        })

                    }else{
                        randomHadeeth.bookmarked = true

                        todayFragViewModel!!.updateRandomHadeethBookmarkStatus(randomHadeeth,object :ResponseListener<String>{
                            override fun onSuccess(response: String?) {
                                btnBookmark.setBackgroundResource(R.drawable.ic_baseline_bookmarked_24)
                            }

                            override fun onFailure(type: ErrorType?) {

                            }

                            override fun onProgress() {

                            }

                        })

                    }

                }
            }
            // Share and "more" clicks go through onClick, which handles btnShareHadeeth and
            // txtMoreHadeeth.
            btnShareHadeeth.setOnClickListener(this@TodayFrag)
            txtMoreHadeeth.setOnClickListener(this@TodayFrag)
            txtTitle.text = randomHadeeth.title
            txtFullText.text = randomHadeeth.fullText
            txtSource.text = randomHadeeth.source

        }
    }
    /**
     * Shows the internet-error dialog; confirming it reruns the loader that matches fromMethod.
     * Fields not listed do nothing.
     */
    private fun showErrorDialog(fromMethod: UpdateInfoFields) {
        showInfoDialog(R.string.internet_error_message, true,object : ResponseListener<String>{
            override fun onProgress() {}
            override fun onSuccess(response: String?) {
                when (fromMethod) {
                    UpdateInfoFields.PRAYER_TIMES -> updatePrayerTimesData()
                    UpdateInfoFields.GENERAL_IMAGES -> getGeneralImages()
                    UpdateInfoFields.HADEETH -> getHadeethList()
                    UpdateInfoFields.USER_MESSAGE -> getUserMessage()
                    else -> {}
                }
             }
            override fun onFailure(type: ErrorType?) {

            }

        })
    }

    override fun attachViewModel() {
        // Scoped to this fragment, so the view model survives view recreation but not the fragment
        // itself.
        todayFragViewModel = ViewModelProvider(this)[TodayFragViewModel::class.java]
    }

    /**
     * Sharing runs inside the interstitial callback. It uses the last captured bitmap and skips
     * silently if there is none or the fragment is detached.
     */
    private fun shareImg() {
        showInterstitialAd{
            if (imgBitmap != null && context!= null) {
                requireContext().startActivity(
                    Intent.createChooser(
                        ImageSharingUtils.shareImage(imgBitmap!!, requireContext()),
                        requireContext().getString(R.string.share_with)
                    )
                )
            }
        }

    }

    /**
     * Most branches only pick FRAG_ACTION_ID and fall through to the generic launch at the end.
     * The two share branches add a TextToShare extra and return early so the activity is not
     * started twice.
     */
    override fun onClick(v: View?) {
        binding.apply {
            when (v) {
                txtViewMoreImages -> {
                    AppConstants.FRAG_ACTION_ID = R.id.action_global_to_imagesViewerFrag
                }
                btnGeneralImages -> {
                    AppConstants.FRAG_ACTION_ID = R.id.action_global_to_imagesViewerFrag
                }
                btnRamadanImages -> {
                    AppConstants.FRAG_ACTION_ID = R.id.action_global_to_ramadanAndEidImageFrag
                }
                btnGoToHadeethFrag, txtMoreHadeeth -> {
                    AppConstants.FRAG_ACTION_ID = R.id.action_global_to_hadeethFrag
                }
                btnGoToAthkarFrag -> {
                    AppConstants.FRAG_ACTION_ID = R.id.action_global_athkarCategoriesFrag
                }
                btnShareDuaa -> {
                    AppConstants.FRAG_ACTION_ID = R.id.action_global_to_shareTextFragment
                    // The text to share is built from what is on screen: the hijri date label and
                    // the duaa text.
                    startActivity(Intent(context, SideFragsActivity::class.java).putExtra("UpdateInfo",updateInfo).putExtra("TextToShareObject",TextToShare(binding.txtHijriDate.text.toString(),binding.txtDuaa.text.toString())))
                    return
                }
                btnShareHadeeth -> {
                    AppConstants.FRAG_ACTION_ID = R.id.action_global_to_shareTextFragment
                    // Reads randomHadeeth, which this button only gets after showRandomHadeethView
                    // has run.
                    startActivity(Intent(context, SideFragsActivity::class.java).putExtra("UpdateInfo",updateInfo).putExtra("TextToShareObject",TextToShare(randomHadeeth.title,randomHadeeth.fullText)))
                    return
                }
            }
        }
        // Any other view that reaches onClick also starts SideFragsActivity with the last
        // FRAG_ACTION_ID set.
        startActivity(Intent(context, SideFragsActivity::class.java).putExtra("UpdateInfo",updateInfo))
    }

    override fun setToolbar() {

    }

    override fun onDestroyView() {
        // The ad is released before the view goes away. _binding is cleared afterwards so the ad
        // callback can see that the view is gone.
        currentNativeAd?.destroy()
        super.onDestroyView()
        _binding = null
    }

    private fun loadNativeAd() {
        adLoader = AdLoader.Builder(requireContext(), getString(R.string.today_frag_native_unit_id))
            .forNativeAd { nativeAd ->
                // Show the ad.
                if (activity == null || _binding == null || requireActivity().isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                    nativeAd.destroy()
                } else {
                    // Destroys the ad being replaced before the new one takes its place.
                    if (currentNativeAd != null) currentNativeAd!!.destroy()
                    currentNativeAd = nativeAd
                    val adView = layoutInflater
                        .inflate(R.layout.native_ad_view, null) as CardView
                    populateNativeAdView(nativeAd, adView)
                    binding.apply {
                        // Clears the frame so it holds only one ad view.
                        adFrame.removeAllViews()
                        adFrame.addView(adView)
                    }

                }
            }
            .withAdListener(object : AdListener() {
                // A failed load leaves adFrame as it was.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            ).build()

        adLoader.loadAd(
            AdRequest.Builder().build()
        )
    }

    /**
     * Fetches the message for updateInfo.user_message. It shows a dialog only when isShow is true,
     * and failure offers a retry with USER_MESSAGE.
     */
    fun getUserMessage(){

        todayFragViewModel!!.getUserMessage(updateInfo.user_message,object :ResponseListener<UserMessage>{
            override fun onSuccess(response: UserMessage) {
                showProgressDialog(false)
                if (response.isShow){
                    showUserMessage(response)
                }
            }

            override fun onProgress() {
                showProgressDialog(true)
            }

            override fun onFailure(type: ErrorType?) {
                showProgressDialog(false)
                showErrorDialog(UpdateInfoFields.USER_MESSAGE)
            }

        })
    }

    private fun showUserMessage(userMessage: UserMessage) {
        if (context != null){
            // The dialog is built only after changeUpdateInfo reports success for USER_MESSAGE.
            // The UpdateInfo passed in carries the current user_message value.
            todayFragViewModel!!.changeUpdateInfo(UpdateInfoFields.USER_MESSAGE, UpdateInfo(1,0,0,0,21,0,
                updateInfo.user_message,0,0,1443,2022,0),
                object : ResponseListener<String>{
                    override fun onSuccess(response: String?) {
                        val dialogBinding = DialogUserMessageBinding.inflate(LayoutInflater.from(requireContext()),null,false)
                        val dialog = Dialog(requireContext())
                        dialog.setContentView(dialogBinding.root)
                        // The dialog cannot be cancelled, so only the close and action buttons
                        // dismiss it.
                        dialog.setCancelable(false)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialogBinding.txtTitle.text = userMessage.title
                        // Each "///" in the body becomes a line break; for example, "a///b" is
                        // shown on two lines. The change is written back into the message object.
                        userMessage.body = userMessage.body.replace("///","\n")
                        dialogBinding.txtBody.text = userMessage.body
                        dialogBinding.btnCloseDialog.setOnClickListener{
                            dialog.dismiss()
                        }
                        // The image is loaded only when a non-empty image value is given.
                        if (!userMessage.image.isNullOrEmpty()){
                            Glide.with(requireContext()).setDefaultRequestOptions(
                                RequestOptions().placeholder(R.drawable.ic_information))
                                .asBitmap().load(userMessage.image).into(dialogBinding.imageView)
                        }
                        dialogBinding.btnTakeAction.text = userMessage.action_text
                        dialogBinding.btnTakeAction.setOnClickListener{
                            // Only the URL action type opens action_content; any other type just
                            // closes the dialog.
                            if (userMessage.action_type.equals(UserMessageActionType.URL.toString())){
                                goToURL(userMessage.action_content)
                            }
                            dialog.dismiss()
                        }
                        dialog.show()
                    }

                    override fun onProgress() {

                    }

                    override fun onFailure(type: ErrorType?) {

                    }

                })

        }

    }

}
