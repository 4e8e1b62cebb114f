/*
 * Shows duaa in a staggered grid with native ads mixed in. Two asynchronous sources fill the
 * shared duaaAndAdsList. The view model's duaaList LiveData replaces the list's contents with the
 * duaa. The loadAdsList callback inserts ads only when the list holds exactly 30 items. Both pass
 * the same list to the adapter. initViews reads the lateinit viewModel, so attachViewModel must
 * run first.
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
import com.evlara.ramadancalender.databinding.FragmentDuaaBinding
import com.evlara.ramadancalender.viewmodels.DuaaFragViewModel
import com.evlara.ramadancalender.views.adapters.DuaaAdapter

class DuaaFrag : BaseFragment() {
    private var _binding : FragmentDuaaBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: DuaaAdapter
    private lateinit var viewModel : DuaaFragViewModel
    /**
     * Holds duaa and ad objects together, which is why its element type is Any.
     */
    private val duaaAndAdsList = mutableListOf<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDuaaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun attachViewModel() {
        viewModel = ViewModelProvider(this).get(DuaaFragViewModel::class.java)
    }

    override fun initViews() {
        viewModel.loadAdsList(getString(R.string.duaa_frag_native_unit_id), "duaa",requireContext()) {listOfAds ->
            // Once all 30 duaa are loaded, place an ad after every five duaa items
            if(duaaAndAdsList.size == 30){
                for (i in 1..listOfAds.size) {
                    // For example, i=1 puts the first ad at index 5, after duaa 0 to 4. i=2 puts
                    // the second ad at index 11, after the next five duaa. Before the i-th insert
                    // the list holds 29+i items, so the index stays in range only while i is at
                    // most 6.
                    duaaAndAdsList.add(i * 6 - 1, listOfAds[i - 1])
                }
                adapter.setDuaaAndAdsList(duaaAndAdsList)
            }
        }
        val spanCount = resources.getInteger(R.integer.columns_number)
        binding.rvDuaa.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        adapter = DuaaAdapter()
        binding.rvDuaa.adapter = adapter
        // Same instance as viewModel, since the owner is this fragment. Each emission replaces
        // the list, so a recreated view, whose observer gets the list again, shows each duaa once.
        ViewModelProvider(this).get(DuaaFragViewModel::class.java).duaaList.observe(this,Observer{
            duaaAndAdsList.clear()
            duaaAndAdsList.addAll(it)
            adapter.setDuaaAndAdsList(duaaAndAdsList)
        })
    }

    override fun setToolbar() {
    }

}
