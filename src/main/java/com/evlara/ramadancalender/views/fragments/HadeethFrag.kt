/*
 * Shows the hadeeth from AppConstants in random order in a vertical list, with entries from
 * AppConstants.ADS_LIST mixed in. It also loads a banner ad and shows an interstitial on each
 * resume. initViews builds one mixed list and passes it, with the view model's hadeethRepo, to
 * HadeethAdapter. When the adapter reports a chosen Hadeeth, the fragment opens the share screen
 * with it.
 */
package com.evlara.ramadancalender.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.databinding.FragmentHadeethBinding
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.HadeethViewModel
import com.evlara.ramadancalender.views.adapters.HadeethAdapter
import com.google.android.gms.ads.AdRequest
import androidx.lifecycle.ViewModelProvider

class HadeethFrag : BaseFragment() {
    private var _binding: FragmentHadeethBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: HadeethViewModel

    private var hadeethList: List<Hadeeth> = ArrayList()
    /**
     * Holds both Hadeeth and ad entries, so it is typed Any. It is cleared before refilling so
     * that a repeated initViews does not duplicate items.
     */
    private val hadeethAndAdsList: MutableList<Any> = java.util.ArrayList()
    lateinit var adapter: HadeethAdapter


    override fun attachViewModel() {
        // Must run before initViews, which reads viewModel.hadeethRepo from this lateinit field.
        viewModel = ViewModelProvider(this)[HadeethViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHadeethBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setToolbar() {
        binding.hadeethFragToolbar.apply {
            btnBookmarked.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                activity?.onBackPressed()
            }

            btnBookmarked.setOnClickListener {
                replaceAndNavigateFragment(R.id.action_HadeethFrag_to_bookmarkedHadeethFrag)
            }
            txtToolbarTitle.text = getString((R.string.hadeeth))
        }
    }

    override fun initViews() {
        binding.bannerHadeeth.loadAd(AdRequest.Builder().build())
        // Shuffled on every call, so the order changes each time the views are built.
        hadeethList = AppConstants.hadeethList.shuffled().toMutableList()
        if (hadeethList.isNotEmpty()) {
            hadeethAndAdsList.clear()
            var i = 0
            // Insert an ad after every fifth hadeeth while ads remain
            for (hadeeth in hadeethList) {
                hadeethAndAdsList.add(hadeeth)
                if (AppConstants.ADS_LIST.isNotEmpty()) {
                    // Position mod 5 equals 4 at zero-based positions 4, 9, 14 and so on. With 12
                    // hadeeth and 2 ads the list becomes 5 hadeeth, ad 0, 5 hadeeth, ad 1, then 2
                    // hadeeth. The check on i stops insertion once every ad has been used.
                    if (hadeethList.indexOf(hadeeth) % 5 == 4 && i < AppConstants.ADS_LIST.size) {
                        hadeethAndAdsList.add(AppConstants.ADS_LIST[i])
                        i += 1
                    }
                }
            }
        }

        adapter = HadeethAdapter(
            hadeethAndAdsList, viewModel.hadeethRepo,
            object : ResponseListener<Hadeeth> {
                override fun onProgress() {

                }

                // The adapter calls this with the selected Hadeeth. Its title and full text are
                // put in the bundle under "TextToShareObject" for the share destination.
                override fun onSuccess(response: Hadeeth) {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "TextToShareObject",
                        TextToShare(response.title, response.fullText)
                    )
                    replaceAndNavigateFragment(R.id.action_hadeethFrag_to_shareTextFragment, bundle)
                }

                override fun onFailure(type: ErrorType) {

                }
            })

        binding.rvHadeeth.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHadeeth.adapter = adapter
    }
}
