/*
 * Shows the images in AppConstants.GENERAL_IMAGES in a staggered grid below a banner ad. An
 * interstitial is shown on resume and each time the adapter calls its lambda. Sharing needs
 * storage write permission. The adapter asks for it through the PermissionListener, and the
 * fragment requests it with REQUEST_WRITE_STORAGE_PERMISSION. When the result comes back granted,
 * the fragment calls adapter.shareImg() to finish the share.
 */
package com.evlara.ramadancalender.views.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.PermissionRequestType
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.databinding.FragmentImagesViewerBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.PermissionListener
import com.evlara.ramadancalender.views.activities.SideFragsActivity
import com.evlara.ramadancalender.views.adapters.ImagesAdapter
import com.google.android.gms.ads.AdRequest

/**
 * As its name, it is responsible for showing all images inside the app.
 */
class ImagesViewerFrag : BaseFragment() {
    private var _binding: FragmentImagesViewerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Access outside that range throws.
     */
    private val binding get() = _binding!!

    private var allImages: List<Image> = arrayListOf()

    private lateinit var adapter: ImagesAdapter

    override fun attachViewModel() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImagesViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, which matches the single permission requested in
        // initViews. A denied or empty result leaves the share undone.
        if (requestCode == AppConstants.REQUEST_WRITE_STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // adapter is lateinit and set in initViews, so initViews must have run before a
                // permission result arrives here.
                adapter.shareImg()
            }
        }
    }

    override fun setToolbar() {
        binding.imagesToolbar.apply {
            btnBookmarked.visibility = View.INVISIBLE
            ivBack.setOnClickListener { activity?.onBackPressed() }
            txtToolbarTitle.text = getString(R.string.islamic_images)
        }
    }

    override fun initViews() {
        binding.bannerGeneralImages.loadAd(AdRequest.Builder().build())
        allImages = AppConstants.GENERAL_IMAGES
        // The cast throws if the host activity is not SideFragsActivity.
        adapter = ImagesAdapter(allImages, activity as SideFragsActivity, object : PermissionListener {
            override fun requestPermission(type: PermissionRequestType) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), AppConstants.REQUEST_WRITE_STORAGE_PERMISSION)
            }
        }, {
            showInterstitialAd(null)
        })
        // Used only in portrait, where the count comes from a resource and can vary by device
        // configuration. Landscape always uses 4 columns.
        val columnsNumber = resources.getInteger(R.integer.images_columns_number)

        binding.rvImages.layoutManager = if (resources.configuration.orientation
            == Configuration.ORIENTATION_PORTRAIT
        ) {
            StaggeredGridLayoutManager(columnsNumber, StaggeredGridLayoutManager.VERTICAL)
        } else {
            StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        }
        binding.rvImages.adapter = adapter

    }
}
