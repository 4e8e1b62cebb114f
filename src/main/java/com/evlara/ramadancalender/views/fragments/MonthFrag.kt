/*
 * Shows this year's Ramadan calendar as a list of days and lets the user share the whole month as
 * an image. Two adapters hold the same days. MonthAdapter feeds the visible RecyclerView, and
 * MonthAdapterFull is handed to ImageSharingUtils to draw the shareable image. Days load in
 * initViews and load again on resume when AppConstants.SETTINGS_UPDATE_COUNTER exceeds the value
 * this fragment last recorded. Sharing checks storage permission on API 23 and later, then shows a
 * warning dialog, then builds the image and opens a chooser.
 */
package com.evlara.ramadancalender.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.databinding.FragmentMonthBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.ImageSharingUtils
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.MonthFragViewModel
import com.evlara.ramadancalender.views.adapters.MonthAdapter
import com.evlara.ramadancalender.views.adapters.MonthAdapterFull

class MonthFrag : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentMonthBinding? = null
    private val binding get() = _binding!!

    private lateinit var monthFragViewModel: MonthFragViewModel
    private lateinit var adapter: MonthAdapter
    private lateinit var fullAdapter: MonthAdapterFull

    /**
     * Starts from the default. In initViews it is replaced by the host activity intent's
     * "UpdateInfo" extra when that extra exists.
     */
    private var updateInfo: UpdateInfo? = UpdateInfo.defaultUpdateInfo()

    /**
     * Last SETTINGS_UPDATE_COUNTER value applied here. For example, if the global counter is 2,
     * the first resume sees 2 > 0, reloads and records 2. Later resumes skip the reload until the
     * counter passes 2.
     */
    private var settingsUpdateCounter = 0

    override fun attachViewModel() {
        monthFragViewModel = ViewModelProvider(this)[MonthFragViewModel::class.java]
    }

    override fun setToolbar() {
    }

    override fun initViews() {

        if (activity != null) {
            val intent = requireActivity().intent
            if (intent.hasExtra("UpdateInfo")) {
                updateInfo = intent.getParcelableExtra("UpdateInfo")
            }
        }

        binding.btnShareMonth.setOnClickListener(this)

        binding.txtMonthTitle.text = getString(
            R.string.ramadan_calendar_month_title,
            AppConstants.CURRENT_YEAR.toString()
        )
        binding.rvDays.layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
        fullAdapter = MonthAdapterFull()

        binding.rvDays.adapter = adapter

        // Both adapters receive the same list, so the shared image matches what is displayed.
        monthFragViewModel.getDays { days ->
            adapter.setList(days)
            fullAdapter.setList(days)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView. From here on, any access to binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)

        // Reload the days when the settings changed since the last reload
        if (AppConstants.SETTINGS_UPDATE_COUNTER > settingsUpdateCounter) {
            monthFragViewModel.getDays { days ->
                settingsUpdateCounter = AppConstants.SETTINGS_UPDATE_COUNTER
                adapter.setList(days)
                fullAdapter.setList(days)
            }
        }
    }

    override fun onClick(v: View) {
        if (binding.btnShareMonth == v) {
            // The runtime check runs only from API 23 on. Older versions skip the check and share
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (requireContext().applicationContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareImg()
                } else {
                    if (activity != null) {
                        // The request is made on the host activity, so the result is delivered to
                        // the activity rather than to this fragment.
                        ActivityCompat.requestPermissions(
                            requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            AppConstants.REQUEST_WRITE_STORAGE_PERMISSION
                        )
                    }
                }
            } else {
                shareImg()
            }
        }
    }

    private fun shareImg() {
        showInterstitialAd(null)

        // The image is built only after the warning dialog reports onSuccess. The inner listener
        // then shows the progress dialog on onProgress and hides it on success or failure.
        showInfoDialog(R.string.time_difference_warning_message,
            true,
            object : ResponseListener<String> {
                override fun onSuccess(response: String) {
                    if (context != null) {
                        ImageSharingUtils
                            .extractFullMonthAsImage(requireContext(),
                                fullAdapter, object : ResponseListener<Intent> {
                                    override fun onSuccess(response: Intent) {
                                        showProgressDialog(false)
                                        // Checked again because building the image is asynchronous
                                        // and the fragment may be detached by then. requireContext
                                        // would throw in that case.
                                        if (context != null) {
                                            requireContext().startActivity(
                                                Intent.createChooser(
                                                    response,
                                                    getString(R.string.share_with)
                                                )
                                            )
                                        }
                                    }

                                    override fun onFailure(type: ErrorType) {
                                        showProgressDialog(false)
                                    }

                                    override fun onProgress() {
                                        showProgressDialog(true)
                                    }
                                })
                    }
                }

                override fun onFailure(type: ErrorType) {

                }

                override fun onProgress() {

                }
            })
    }
}
