/*
 * Shows a grid of Ramadan or Eid images that the user switches between with two buttons, plus
 * banner, interstitial and full-screen native ads. Each fetch passes the matching field of
 * updateInfo to RamadanImagesViewModel. Its ResponseListener drives the progress dialog, and on
 * success the fragment observes the locally stored list and hands it to ImagesAdapter. On failure
 * a dialog offers a retry of the same fetch. attachViewModel must run before initViews, because
 * initViews ends by calling getRamadanImages, which reads the lateinit view model.
 */
package com.evlara.ramadancalender.views.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.ImagesType
import com.evlara.ramadancalender.data.enums.PermissionRequestType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.databinding.FragmentRamadanAndEidImageBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.utils.listeners.PermissionListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.RamadanImagesViewModel
import com.evlara.ramadancalender.views.activities.SideFragsActivity
import com.evlara.ramadancalender.views.adapters.ImagesAdapter
import com.google.android.gms.ads.AdRequest
import java.util.ArrayList

class RamadanAndEidImageFrag : BaseFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentRamadanAndEidImageBinding? = null

    /**
     * Throws if read while _binding is null, so view access belongs inside the view lifecycle.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRamadanAndEidImageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; binding throws after this until the
        // next onCreateView.
        _binding = null
    }

    private lateinit var ramadanImagesViewModel: RamadanImagesViewModel
    /**
     * Tracks which set is shown; it starts as RAMADAN to match the initial getRamadanImages call
     * in initViews.
     */
    private var type: ImagesType = ImagesType.RAMADAN
    private var updateInfo: UpdateInfo = UpdateInfo.defaultUpdateInfo()
    /**
     * Empty starting list for the adapter; later content reaches the adapter through setList, and
     * this field is never reassigned.
     */
    private var allImages: List<Image> = ArrayList<Image>()
    private lateinit var adapter: ImagesAdapter

    override fun initViews() {
        with(binding) {
            btnEid.setOnClickListener(this@RamadanAndEidImageFrag)
            btnRamadan.setOnClickListener(this@RamadanAndEidImageFrag)

            val adRequest = AdRequest.Builder().build()
            bannerRamadan.loadAd(adRequest)



            // updateInfo keeps its default unless the host activity's intent carries an
            // "UpdateInfo" extra; the adapter and layout manager are set up either way.
            if (activity != null && requireActivity().intent.hasExtra("UpdateInfo")) {
                updateInfo =
                    requireActivity().intent.getParcelableExtra("UpdateInfo")!!
            }
                // The host activity is cast to SideFragsActivity, so this fragment can only be
                // hosted there, or the cast throws.
                adapter = ImagesAdapter(
                    allImages,
                    (activity as SideFragsActivity),
                    object : PermissionListener {
                        // The requested type is ignored; every request asks for write storage
                        // under the code that onRequestPermissionsResult checks.
                        override fun requestPermission(type: PermissionRequestType) {
                            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), AppConstants.REQUEST_WRITE_STORAGE_PERMISSION)
                        }
                    },
                    CallbackListener { showInterstitialAd(null) }
                )
                // Portrait takes its column count from resources, while landscape is fixed at 4
                // columns, both in vertical staggered grids.
                val numberOfColumns = resources.getInteger(R.integer.images_columns_number)
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        rvImages.layoutManager =
                            StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL)
                    } else {
                        rvImages.layoutManager =
                            StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                    }
                rvImages.adapter = adapter
            // Initial load, consistent with type starting as RAMADAN.
            getRamadanImages()

        }
    }

    override fun setToolbar() {

    }

    override fun onResume() {
        super.onResume()
        // An interstitial is requested on every resume, not just the first.
        showInterstitialAd(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AppConstants.REQUEST_WRITE_STORAGE_PERMISSION) {
            // Android delivers an empty grantResults when the request is interrupted. Only index 0
            // is checked because just one permission is requested, and a grant retries the
            // adapter's share.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                adapter.shareImg()
            }
        }

    }


    override fun attachViewModel() {
        ramadanImagesViewModel = ViewModelProvider(this).get(RamadanImagesViewModel::class.java)
    }

    /**
     * The selected style is 18sp bold on the selected background; buttonNotSelected reverts to
     * 16sp normal.
     */
    private fun buttonSelected(button: Button) {
        button.setBackgroundResource(R.drawable.button_option_selected)
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        button.typeface = Typeface.DEFAULT_BOLD
    }


    private fun buttonNotSelected(button: Button) {
        button.setBackgroundResource(R.drawable.button_option_not_selected)
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        button.typeface = Typeface.DEFAULT
    }

    /**
     * The view is matched by identity against the bound views, and a click on any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v) {
                btnEid -> {
                    // Only acts when switching away from Ramadan, so tapping the active Eid button
                    // again does not refetch.
                    if (type == ImagesType.RAMADAN) {
                        type = ImagesType.EID
                        buttonSelected(btnEid)
                        buttonNotSelected(btnRamadan)
                        getEidImages()
                    }
                }
                btnRamadan -> {
                    // Same guard for the Ramadan button: it only acts when Eid is currently shown.
                    if (type == ImagesType.EID) {
                        type = ImagesType.RAMADAN
                        buttonNotSelected(btnEid)
                        buttonSelected(btnRamadan)
                        getRamadanImages()
                    }
                }
                nativeAdLayout.btnCloseAd -> {
                    // Clears the shared loaded flag as well as hiding the card.
                    AppConstants.fullScreenNativeAdLoaded = false
                    cardFullScreenNativeAd.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the internet-error dialog, and its success callback reruns the fetch named by
     * fromMethod. Fields other than the two image fields are ignored, and the dialog's failure and
     * progress callbacks do nothing.
     */
    private fun showErrorDialog(fromMethod: UpdateInfoFields) {
        showInfoDialog(
            R.string.internet_error_message,
            true,
            object : ResponseListener<String> {
                override fun onFailure(type: ErrorType?) {}
                override fun onProgress() {}
                override fun onSuccess(response: String?) {
                    when (fromMethod) {
                        UpdateInfoFields.RAMADAN_IMAGES -> {
                            // Reload Ramadan Images
                            getRamadanImages()
                        }
                        UpdateInfoFields.EID_IMAGES -> {
                            // Reload Eid Images
                            getEidImages()
                        }
                        else -> {}
                    }
                }

            }
        )

    }

    /**
     * The progress dialog opens on onProgress and closes on failure or a non-null success. A null
     * success leaves it as it was and loads nothing.
     */
    fun getRamadanImages() {
        ramadanImagesViewModel.getRamadanImages(updateInfo.ramadan_images,
            object : ResponseListener<String> {
                override fun onFailure(type: ErrorType?) {
                    showProgressDialog(false)
                    showErrorDialog(UpdateInfoFields.RAMADAN_IMAGES)
                }

                override fun onProgress() {
                    showProgressDialog(true)
                }

                override fun onSuccess(response: String?) {
                    if (response != null) {
                        showProgressDialog(false)
                        // The network response itself is not used; images are read back from the
                        // local store.
                        loadLocalRamadanImages()
                    }
                }

            })
    }

    private fun loadLocalRamadanImages() {
        // Uses the fragment, not its view, as lifecycle owner. Each non-null emission replaces the
        // adapter's whole list, and null emissions are skipped.
        ramadanImagesViewModel.getLocalRamadanImages().observe(this) { listRamadanImages ->
            if (listRamadanImages != null) {
                adapter.setList(listRamadanImages)
            }
        }
    }

    /**
     * Mirrors getRamadanImages, using updateInfo.eid_images and retrying as EID_IMAGES on failure.
     */
    fun getEidImages() {
        ramadanImagesViewModel.getEidImages(updateInfo.eid_images,
            object : ResponseListener<String> {
                override fun onFailure(type: ErrorType?) {
                    showProgressDialog(false)
                    showErrorDialog(UpdateInfoFields.EID_IMAGES)
                }

                override fun onProgress() {
                   showProgressDialog(true)
                }

                override fun onSuccess(response: String?) {
                    if (response != null) {
                        showProgressDialog(false)
                        loadLocalEidImages()
                    }
                }

            })
    }


    /**
     * Same as loadLocalRamadanImages but observes the Eid list; both write into the one shared
     * adapter.
     */
    private fun loadLocalEidImages() {
        ramadanImagesViewModel.getLocalEidImages().observe(this) { listEidImages ->
            if (listEidImages != null) {
                adapter.setList(listEidImages)
            }
        }
    }

}
