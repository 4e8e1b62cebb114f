/*
 * Shows and edits the user's prayer-time settings: school, calculation method, Hijri date
 * adjustment, location and per-prayer time corrections, along with FAQ, social and feedback links.
 * attachViewModel subscribes to the correction values, and initViews starts three independent
 * async requests (user info, schools, methods) whose callbacks can finish in any order. The chosen
 * positions are therefore kept in fields and applied by whichever callback finds the spinner
 * adapter already set. onClick dispatches every tap by view identity: correction buttons change
 * the shared correctionDose and push it back to the view model, while Submit sends the current
 * spinner positions, coordinates and adjustment through updateData.
 */
package com.evlara.ramadancalender.views.fragments

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ActivityFrom
import com.evlara.ramadancalender.data.enums.DialogClicks
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.PermissionRequestType
import com.evlara.ramadancalender.data.enums.RequestedLocationType
import com.evlara.ramadancalender.data.models.MethodOfCalculation
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose
import com.evlara.ramadancalender.data.models.School
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.databinding.FragmentSettingsBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.LocationUtils
import com.evlara.ramadancalender.utils.listeners.PermissionListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.SettingsFragViewModel
import com.evlara.ramadancalender.views.adapters.FrequentQuestionsAdapter

class SettingsFrag : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window the `!!` getter
     * throws, so async callbacks touch views only after a context or activity check.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    private lateinit var faqsAdapter: FrequentQuestionsAdapter
    private lateinit var questionsList: Array<String>
    private lateinit var answersList: Array<String>
    private lateinit var settingsFragViewModel: SettingsFragViewModel
    /**
     * Filled with names from the view model's responses, in response order; spinner positions
     * index into these lists.
     */
    private val schools = mutableListOf<String>()
    private var methods = mutableListOf<String>()

    /**
     * Stays empty until getLocationName succeeds, and updateData sends it as it stands either way.
     */
    private var coordinates: ArrayList<Double> = ArrayList()
    /**
     * -1 means the user info has not arrived yet, so the spinner callbacks skip setSelection.
     */
    private var selectedSchool = -1
    private var selectedMethod = -1
    /**
     * Mirrors the tapped radio button, so it ranges from -2 to 2 through the UI; nothing is saved
     * until Submit.
     */
    private var selectedHijriDateAdjustment: Int = 0
    /**
     * Replaced in initViews by the host activity's "UpdateInfo" extra when one is present.
     */
    private var updateInfo: UpdateInfo? = UpdateInfo.defaultUpdateInfo()

    /**
     * Local copy edited in place by the add and remove buttons, then replaced each time the
     * observer fires.
     */
    private var correctionDose: PrayerTimesCorrectionDose = PrayerTimesCorrectionDose.defaultCorrectionDose()

    companion object {

    }

    /**
     * Runs on every resume, so returning to this screen tries to show an interstitial again.
     */
    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)
    }

    /**
     * Must run before initViews, which uses settingsFragViewModel.
     */
    override fun attachViewModel() {
        settingsFragViewModel = ViewModelProvider(this)[SettingsFragViewModel::class.java]

        // Each emission becomes the object the next add or remove tap changes, so taps always
        // build on the latest stored values.
        settingsFragViewModel.getCorrectionDose().observe(this){ time ->
            correctionDose = time

            binding.txtImsak.text = time.imsak.toString()
            binding.txtFajr.text = time.fajr.toString()
            binding.txtSunrise.text = time.sunrise.toString()
            binding.txtDuhr.text = time.duhr.toString()
            binding.txtAsr.text = time.aser.toString()
            binding.txtMaghrib.text = time.maghrib.toString()
            binding.txtIsha.text = time.isha.toString()
        }
    }

    override fun initViews() {
        // The activity check guards requireActivity, which would throw while the fragment is
        // detached.
        if(activity != null && requireActivity().intent.hasExtra("UpdateInfo"))
            updateInfo = requireActivity().intent.getParcelableExtra("UpdateInfo")

        questionsList = resources.getStringArray(R.array.faqs_array)
        answersList = resources.getStringArray(R.array.faqs_answers_array)
        // Questions and answers are paired by index, so both string arrays need the same order and
        // length.
        faqsAdapter = FrequentQuestionsAdapter(requireContext(), questionsList, answersList)

        binding.lvFAQs.setAdapter(faqsAdapter)

       // Every view registered below routes to onClick in this fragment.
       binding.btnUpdateLocation.setOnClickListener(this)
       binding.btnSubmit.setOnClickListener(this)
       binding.btnFacebook.setOnClickListener(this)
       binding.btnInstagram.setOnClickListener(this)
       binding.btnTwitter.setOnClickListener(this)
       binding.btnYoutube.setOnClickListener(this)
       binding.btnRateApp.setOnClickListener(this)
       binding.btnSendFeedback.setOnClickListener(this)
       binding.btnShareApp.setOnClickListener(this)
       binding.btnAljamiaAd.setOnClickListener(this)

       binding.btnAddImsak.setOnClickListener(this)
       binding.btnAddFajr.setOnClickListener(this)
       binding.btnAddSunrise.setOnClickListener(this)
       binding.btnAddDuhr.setOnClickListener(this)
       binding.btnAddAsr.setOnClickListener(this)
       binding.btnAddMaghrib.setOnClickListener(this)
       binding.btnAddIsha.setOnClickListener(this)

       binding.btnRemoveImsak.setOnClickListener(this)
       binding.btnRemoveFajr.setOnClickListener(this)
       binding.btnRemoveSunrise.setOnClickListener(this)
       binding.btnRemoveDuhr.setOnClickListener(this)
       binding.btnRemoveAsr.setOnClickListener(this)
       binding.btnRemoveMaghrib.setOnClickListener(this)
       binding.btnRemoveIsha.setOnClickListener(this)

       binding.btnResetTimeAdjustment.setOnClickListener(this)

       binding.rdbAdj0.setOnClickListener(this)
       binding.rdbAdj1.setOnClickListener(this)
       binding.rdbAdj2.setOnClickListener(this)
       binding.rdbAdjNeg1.setOnClickListener(this)
       binding.rdbAdjNeg2.setOnClickListener(this)

        // The callback can run before or after the schools and methods lists load; see the -1
        // checks there.
        settingsFragViewModel.getUserInfo(object : ResponseListener<UserInfo>{
            override fun onSuccess(response: UserInfo) {
                // Method ids above 5 sit one position lower in the spinner list
                selectedMethod = if(response.methodOfCalculation <= 5) response.methodOfCalculation else response.methodOfCalculation - 1
                // The school id is used directly as a spinner position, e.g. id 1 selects the
                // second name in schools.
                selectedSchool = response.schoolId
                selectedHijriDateAdjustment = response.selectedHijriAdjustment

                // Built only to carry the stored latitude and longitude into the reverse geocoding
                // call below.
                val location = Location("")
                location.latitude = response.latitude
                location.longitude = response.longitude

                // An adjustment outside -2..2 checks no radio button, though
                // selectedHijriDateAdjustment still holds the raw value.
                if(activity != null){
                    when(response.selectedHijriAdjustment){
                        -2 -> binding.rdbAdjNeg2.isChecked = true

                        -1 -> binding.rdbAdjNeg1.isChecked = true

                        0 -> binding.rdbAdj0.isChecked = true

                        1 -> binding.rdbAdj1.isChecked = true

                        2 -> binding.rdbAdj2.isChecked = true
                    }
                    // The lists may have been shown before the user's info arrived.
                    if(binding.spnSchool.adapter != null) binding.spnSchool.setSelection(selectedSchool)
                    if(binding.spnMethod.adapter != null) binding.spnMethod.setSelection(selectedMethod)

                    // On success the formatted address is stored in AppConstants.CURRENT_ADDRESS,
                    // where other screens can read it, and shown here; a failure leaves the label
                    // unchanged.
                    LocationUtils.getAddressFromCoordinates(location, requireContext(), object : ResponseListener<String>{
                        override fun onSuccess(response: String?) {
                            if(context != null){
                                AppConstants.CURRENT_ADDRESS = getString(R.string.current_location_for_shared_month, response)
                                binding.txtUpdateLocationStatus.text = getString(R.string.current_location, response)
                            }
                        }

                        override fun onFailure(type: ErrorType?) {}

                        override fun onProgress() {}

                    })
                }
            }

            // On failure the selections stay -1, so the spinners keep school position 0 and method
            // position 3.
            override fun onFailure(type: ErrorType?) {}

            override fun onProgress() {}

        })

        settingsFragViewModel.getSchools(object : ResponseListener<List<School>>{
            override fun onSuccess(response: List<School>) {
                // The list is not cleared first, so each call appends to the names already held.
                for(item in response) {
                    schools.add(item.name)
                }

                if(context != null) {
                    // The adapter reads the schools list itself, so positions match the order of
                    // the response.
                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, schools)
                    binding.spnSchool.adapter = adapter
                    // Applied here if the user's info has already arrived; otherwise when it
                    // arrives.
                    if(selectedSchool != -1){
                        binding.spnSchool.setSelection(selectedSchool)
                    }
                }
            }

            // Only the schools request tells the user about a failure; the other two fail
            // silently.
            override fun onFailure(type: ErrorType?) {
                showToast(R.string.failed_to_load_schools, true)
            }

            override fun onProgress() {}
        })

        settingsFragViewModel.getMethods(object : ResponseListener<List<MethodOfCalculation>>{
            override fun onSuccess(response: List<MethodOfCalculation>) {
                for (item in response){
                    methods.add(item.name)
                }

                if(context != null) {
                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, methods)
                    binding.spnMethod.adapter = adapter
                    // Default selection until the user's own method is known
                    binding.spnMethod.setSelection(3)
                    // For example, a stored method id of 7 was mapped to 6 earlier, so position 6
                    // replaces the default 3 here.
                    if(selectedMethod != -1){
                        binding.spnMethod.setSelection(selectedMethod)
                    }
                }
            }

            override fun onFailure(type: ErrorType) {}

            override fun onProgress() {}
        })
    }

    /**
     * The first branch whose view matches runs; a tap on an unlisted view does nothing.
     */
    override fun onClick(v: View) {
        when {
            binding.btnSubmit == v -> updateData()

            // With no context, a location tap falls through the remaining branches and does
            // nothing.
            binding.btnUpdateLocation == v && context != null -> {
                getLocationName()
            }

            binding.btnFacebook == v -> {
                goToURL(getString(R.string.evlara_facebook_url))
            }
            binding.btnInstagram == v -> {
                goToURL(getString(R.string.evlara_insta_url))
            }
            binding.btnTwitter == v -> {
                goToURL(getString(R.string.evlara_twitter_url))
            }
            binding.btnYoutube == v -> {
                goToURL(getString(R.string.evlara_youtube_url))
            }

            // Wraps the intent built by shareApp() in a chooser.
            binding.btnShareApp == v -> {
                startActivity(Intent.createChooser(shareApp(), getString(R.string.share_with)))
            }

            binding.btnAljamiaAd == v -> {
                goToURL(getString(R.string.islamic_calendar_download_url))
            }

            binding.btnSendFeedback == v -> {
               // Any success from the dialog opens the email chooser; the response text is
               // ignored.
               showFeedbackDialog(object : ResponseListener<String>{
                   override fun onSuccess(response: String?) {
                       startActivity(Intent.createChooser(sendFeedBack(), getString(R.string.send_feedback_via_email)))
                   }

                   override fun onFailure(type: ErrorType?) {}

                   override fun onProgress() {}
               })
            }

            binding.btnRateApp == v -> {
                showRateDialog(object : ResponseListener<String>{
                    override fun onSuccess(response: String?) {
                        // Any other response, including null, falls through to the feedback email.
                        if(response.equals(DialogClicks.RateAppPositive.toString())){
                            goToURL(getString(R.string.ramadan_calendar_download_url))
                        }else{
                            startActivity(Intent.createChooser(sendFeedBack(), getString(R.string.send_feedback_via_email)))
                        }
                    }

                    override fun onFailure(type: ErrorType?) {}

                    override fun onProgress() {}

                })
            }

            // These only record the choice; updateData sends it later.
            binding.rdbAdjNeg2 == v -> selectedHijriDateAdjustment = -2
            binding.rdbAdjNeg1 == v -> selectedHijriDateAdjustment = -1
            binding.rdbAdj0 == v -> selectedHijriDateAdjustment = 0
            binding.rdbAdj1 == v -> selectedHijriDateAdjustment = 1
            binding.rdbAdj2 == v -> selectedHijriDateAdjustment = 2


            // Each add tap raises one field by 1 and sends the whole object, e.g. imsak 0 becomes
            // 1 and the observer then shows "1". No upper bound is enforced.
            binding.btnAddImsak == v -> {
                correctionDose.imsak++

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnAddFajr == v -> {
                correctionDose.fajr++

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnAddSunrise == v -> {
                correctionDose.sunrise++

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnAddDuhr == v -> {
                correctionDose.duhr++

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnAddAsr == v -> {
                correctionDose.aser++

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnAddMaghrib == v -> {
                correctionDose.maghrib++

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnAddIsha == v -> {
                correctionDose.isha++
                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }


            // Each remove tap lowers one field by 1 with no lower bound, so values can go below
            // zero, e.g. fajr 0 becomes -1.
            binding.btnRemoveImsak == v -> {
                correctionDose.imsak--

                settingsFragViewModel.updateCorrectionDose(correctionDose)

            }

            binding.btnRemoveFajr == v -> {
                correctionDose.fajr--

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnRemoveSunrise == v -> {
                correctionDose.sunrise--

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnRemoveDuhr == v -> {
                correctionDose.duhr--

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnRemoveAsr == v -> {
                correctionDose.aser--

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnRemoveMaghrib == v -> {
                correctionDose.maghrib--

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            binding.btnRemoveIsha == v -> {
                correctionDose.isha--

                settingsFragViewModel.updateCorrectionDose(correctionDose)
            }

            // The on-screen values refresh only when the view model emits the reset values to the
            // observer.
            binding.btnResetTimeAdjustment == v -> {
                settingsFragViewModel.resetTimeCorrection()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment machinery adds the returned root to the
        // container.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // From here until the next onCreateView, the binding getter throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Internal so other code in the module can start the lookup, e.g. after the location
     * permission is granted.
     */
    internal fun getLocationName(){
        getLocation(RequestedLocationType.SINGLE_LIVE, object : ResponseListener<String>{
            override fun onSuccess(response: String?) {
                if(context != null){
                    binding.txtUpdateLocationStatus.text = getString(R.string.current_location, response)
                    // The response carries only address text, so the coordinates are read back
                    // from the view model after the lookup.
                    coordinates = settingsFragViewModel.getCoordinates()

                    binding.btnUpdateLocation.text = getString(R.string.location_updated)
                }

                // Runs even when detached, so the dialog is always dismissed.
                showProgressDialog(false)
            }

            // Confirming the dialog restarts the whole lookup, which can repeat for as long as the
            // user keeps choosing retry.
            override fun onFailure(type: ErrorType) {
                showProgressDialog(false)
                showInfoDialog(R.string.location_service_not_available_retry, true, object : ResponseListener<String>{
                    override fun onSuccess(response: String) {
                        getLocationName()
                    }

                    override fun onFailure(type: ErrorType) {}

                    override fun onProgress() {}

                })
            }

            override fun onProgress() {

            }

        }, object : PermissionListener {
            // The result goes to the host activity under AppConstants.REQUEST_LOCATION_PERMISSION,
            // not to this fragment.
            override fun requestPermission(type: PermissionRequestType) {
                if(activity != null)
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), AppConstants.REQUEST_LOCATION_PERMISSION)
            }

        })
    }

    /**
     * Sends spinner positions as they stand; the method position is not mapped back past id 5
     * here.
     */
    private fun updateData() {
        settingsFragViewModel.updateUser(
            ActivityFrom.SettingsFragment,
            updateInfo,
            coordinates,
            binding.spnSchool.selectedItemPosition,
            binding.spnMethod.selectedItemPosition,
            selectedHijriDateAdjustment,
            object : ResponseListener<String> {
                // Shows the dialog, which the success and failure callbacks both dismiss.
                override fun onProgress() {
                    showProgressDialog(true)
                }

                override fun onSuccess(response: String) {
                    // If a view access throws, the exception is only logged, and the dismiss or
                    // toast after it is skipped.
                    try {
                        binding.btnUpdateLocation.text = getString(R.string.update_location)
                        showProgressDialog(false)
                        showToast(R.string.updated_successfully, true)

                    }catch (e: Exception){
                        showLog("exception: $e")
                    }
                }

                // Tells the user, dismisses progress, then offers a retry through showErrorDialog.
                override fun onFailure(type: ErrorType) {
                    showToast(R.string.update_failed, true)
                    showProgressDialog(false)
                    showErrorDialog()
                }
            }
        )
    }

    /**
     * A retry calls updateData again, which rereads the spinners and fields as they are now.
     */
    private fun showErrorDialog(){
        showInfoDialog(R.string.internet_error_message, true, object : ResponseListener<String>{
            override fun onSuccess(response: String) {
                updateData()
            }

            override fun onFailure(type: ErrorType) {
            }

            override fun onProgress() {

            }

        })
    }

    /**
     * This screen sets up no toolbar of its own.
     */
    override fun setToolbar() { }

}
