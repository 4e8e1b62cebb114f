/*
 * Lists bookmarked hadeeth vertically with a banner ad, and shows an interstitial ad on every
 * resume. The list is filtered from the shared AppConstants.hadeethList once, when the fragment
 * object is constructed, and initViews decides the empty-state message from that same list.
 * attachViewModel has to run before initViews, since initViews reads the lateinit viewModel for
 * its hadeethRepo. The adapter reports a share request through ResponseListener.onSuccess, which
 * packs the hadeeth into a TextToShare and navigates to the share screen.
 */
package com.evlara.ramadancalender.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.databinding.FragmentBookmarkedHadeethBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.HadeethViewModel
import com.evlara.ramadancalender.views.adapters.BookmarkedHadeethAdapter
import com.google.android.gms.ads.AdRequest

class BookmarkedHadeethFrag : BaseFragment() {
    private var _binding : FragmentBookmarkedHadeethBinding? = null
    private val binding get() = _binding!!
    /**
     * Keeps only items whose bookmarked flag equals true, and copies the result into a new mutable
     * list that the adapter receives.
     */
    private var bookmarkedHadeethList: MutableList<Hadeeth> = AppConstants.hadeethList.filter{it.bookmarked == true }.toMutableList()
    lateinit var adapter : BookmarkedHadeethAdapter
    private lateinit var viewModel : HadeethViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarkedHadeethBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)
    }

    override fun initViews() {
        binding.bannerBookmarkedHadeeth.loadAd(AdRequest.Builder().build())
        // The empty-state view is only ever made visible here; when items exist it keeps its
        // layout default.
        if(bookmarkedHadeethList.isEmpty()) {
            binding.noBookmarkedHadeeth.root.visibility = View.VISIBLE
            binding.noBookmarkedHadeeth.txtNoBookmarks.text = getString(R.string.no_bookmarked_hadeeth_found)
        }
        adapter = BookmarkedHadeethAdapter(bookmarkedHadeethList,viewModel.hadeethRepo, object: ResponseListener<Hadeeth>{
            override fun onSuccess(response: Hadeeth) {
                val bundle = Bundle()
                // Shares the full text under the hadeeth title.
                val textToShare = TextToShare(response.title, response.fullText)
                bundle.putParcelable("TextToShareObject", textToShare)
                replaceAndNavigateFragment(R.id.action_bookmarkedHadeethFrag_to_shareTextFragment, bundle)
            }
            override fun onFailure(type: ErrorType) {

            }
            override fun onProgress() {

            }
        })
        binding.rvBookmarkedHadeeth.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookmarkedHadeeth.adapter = adapter
    }

    override fun setToolbar() {
        binding.bookmarkedToolbar.apply {
            // INVISIBLE hides the bookmark button but keeps its space in the toolbar layout.
            btnBookmarked.visibility = View.INVISIBLE
            ivBack.setOnClickListener {
                // Skips the back action if the fragment is not attached, where requireActivity
                // would throw.
                if(activity != null) {
                    requireActivity().onBackPressed()
                }
            }
            txtToolbarTitle.text = getString(R.string.bookmarked)
        }
    }

    override fun attachViewModel() {
        viewModel = ViewModelProvider(this).get(HadeethViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
