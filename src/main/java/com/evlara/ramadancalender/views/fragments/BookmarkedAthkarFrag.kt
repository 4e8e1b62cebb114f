/*
 * Shows the user's bookmarked athkar in a staggered grid, with a banner ad and an interstitial ad
 * on every resume. attachViewModel has to run before initViews, because initViews reads the
 * lateinit viewModel and passes its athkarRepo to the adapter. The list comes from the view
 * model's bookmarked-athkar LiveData, and each emission is stored in bookmarkedAthkarList and
 * pushed to the adapter. A share tap builds a TextToShare and navigates to the share screen with
 * it in a bundle.
 */
package com.evlara.ramadancalender.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.databinding.FragmentBookmarkedAthkarBinding
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.viewmodels.AthkarViewModel
import com.evlara.ramadancalender.views.adapters.BookmarkedAthkarAdapter
import com.google.android.gms.ads.AdRequest

class BookmarkedAthkarFrag : BaseFragment() {
    private var _binding : FragmentBookmarkedAthkarBinding? = null
    /**
     * Non-null access to _binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Starts empty so the adapter can be built before the first LiveData emission replaces it.
     */
    private var bookmarkedAthkarList = listOf<Athkar>()
    private lateinit var viewModel : AthkarViewModel
    private lateinit var adapter : BookmarkedAthkarAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarkedAthkarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, keeps no reference to the
        // destroyed views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)
    }

    override fun initViews() {
        adapter = BookmarkedAthkarAdapter(bookmarkedAthkarList,viewModel.athkarRepo, requireContext(),
            CallbackListener {
                val bundle = Bundle()
                // The shared body is the athkar body, a tab and a space, then the reps_no string
                // resource formatted with the item's reps_no.
                val textToShare = TextToShare(it.title ,"${it.body}\t ${String.format(getString(R.string.reps_no), it.reps_no)}")
                bundle.putParcelable("TextToShareObject", textToShare)
                replaceAndNavigateFragment(R.id.action_bookmarkedAthkarFrag_to_shareTextFragment, bundle)
            })
        val spanCount = resources.getInteger(R.integer.columns_number)
        binding.rvBookmarkedAthkar.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        binding.rvBookmarkedAthkar.adapter = adapter
        binding.bannerBookmarkedAthkar.loadAd(AdRequest.Builder().build())
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is not read after it is cleared.
        viewModel.getBookmarkedAthkarList().observe(viewLifecycleOwner, Observer {
            bookmarkedAthkarList = it
            if(bookmarkedAthkarList.isEmpty()) {
                binding.noBookmarkedAthkar.root.visibility = View.VISIBLE
                binding.noBookmarkedAthkar.txtNoBookmarks.text = getString(R.string.no_bookmarked_athkar_found)
            }
            adapter.setAthkarList(bookmarkedAthkarList)
        })
    }

    override fun setToolbar() {
        binding.bookmarkedToolbar.apply {
            btnBookmarked.visibility = View.GONE
            ivBack.setOnClickListener {
                if(activity != null) {
                    requireActivity().onBackPressed()
                }
            }
            txtToolbarTitle.text = getString(R.string.bookmarked_athkar)
        }
    }

    override fun attachViewModel() {
        viewModel = ViewModelProvider(this).get(AthkarViewModel::class.java)
    }

}
