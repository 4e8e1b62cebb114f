/*
 * Shows the Quran PDF from the app's assets and keeps one bookmarked page in the user info.
 * initViews wires the four buttons and asks the view model for the user info. Only when that
 * arrives is the PDF loaded and userInfo set, so the bookmark and go-to-bookmark buttons do
 * nothing until then. Bookmarking writes the current page into that object and sends it back
 * through updateUser.
 */
package com.evlara.ramadancalender.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.databinding.FragmentAlQuraanBinding
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.AlQuraanFragViewModel

/**
 * The Quran pages, opened at the bookmarked page. The options button shows or hides three options:
 * bookmark this page (stored in the user info), go to the bookmarked page, go to the first page.
 */
class AlQuraanFrag : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentAlQuraanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var alQuraanFragViewModel: AlQuraanFragViewModel

    private var userInfo: UserInfo? = null

    override fun attachViewModel() {
        alQuraanFragViewModel = ViewModelProvider(this)[AlQuraanFragViewModel::class.java]
    }

    override fun setToolbar() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlQuraanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // The binding is dropped so the fragment does not keep the views after they are destroyed.
        super.onDestroyView()
    }

    override fun initViews() {
        binding.fabOptions.setOnClickListener(this)
        binding.fabBookMark.setOnClickListener(this)
        binding.fabGoToBookmark.setOnClickListener(this)
        binding.fabUp.setOnClickListener(this)

        alQuraanFragViewModel.getUserInfo(object : ResponseListener<UserInfo> {
            override fun onSuccess(response: UserInfo) {
                userInfo = response
                // The stored page opens first. The PDF is loaded here, not in onCreateView,
                // because the page is only known at this point.
                binding.pdfView.fromAsset("quran.pdf").defaultPage(response.bookmarkedQuraanPage).load()
            }

            override fun onFailure(type: ErrorType) {
            }

            override fun onProgress() {
            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            binding.fabOptions -> {
                // Toggles between VISIBLE and GONE, so the hidden options take no space.
                binding.clOptions.visibility =
                    if (binding.clOptions.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.fabBookMark -> userInfo?.let {
                // Stores the page index exactly as the viewer reports it, which is the form jumpTo
                // and defaultPage take back.
                it.bookmarkedQuraanPage = binding.pdfView.currentPage
                alQuraanFragViewModel.updateUser(it)
            }
            binding.fabGoToBookmark -> userInfo?.let { binding.pdfView.jumpTo(it.bookmarkedQuraanPage) }
            binding.fabUp -> binding.pdfView.jumpTo(0)
        }
    }
}
