/*
 * Shows the athkar of one category in a grid, with native ads mixed in, and opens a share screen
 * when an item is tapped. initViews reads UpdateInfo and Category from the arguments, starts the
 * athkar download and builds the adapter over the view model's combined list. It then merges two
 * sources: native ads loaded once per fragment instance and the category's athkar LiveData. Each
 * time either source arrives, combineAdsAndAthkar rebuilds the adapter list from the latest copy
 * of both. setToolbar reads the lateinit category, so it only works after initViews has set it.
 */
package com.evlara.ramadancalender.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.models.AthkarCategory
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.databinding.FragmentAthkarBinding
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.AthkarViewModel
import com.evlara.ramadancalender.views.adapters.AthkarAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class AthkarFrag : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentAthkarBinding? = null
    private val binding: FragmentAthkarBinding get() = _binding!!
    private lateinit var viewModel: AthkarViewModel
    private lateinit var category: AthkarCategory
    private var athkarList: List<Athkar> = ArrayList()
    /**
     * Stays empty until the native ad load returns, so athkar updates arriving earlier are
     * combined with no ads.
     */
    private var adsList: List<NativeAd> = ArrayList()
    private lateinit var adapter: AthkarAdapter
    private lateinit var updateInfo: UpdateInfo
    /**
     * Being a field of the fragment rather than of the view, it survives view recreation. When
     * initViews runs again, for example after coming back from the share screen, ads are not
     * requested again and the kept adsList is reused.
     */
    private var firstTimeLoaded = false
    override fun setToolbar() {
        val toolbar = binding.athkarFragToolbar
        toolbar.btnBookmarked.visibility = View.VISIBLE
        toolbar.ivBack.setOnClickListener { activity?.onBackPressed() }
        toolbar.btnBookmarked.setOnClickListener {
            replaceAndNavigateFragment(R.id.action_athkarFrag_to_bookmarkedAthkarFrag)

        }
        toolbar.txtToolbarTitle.text = category.name
    }

    override fun onClick(v: View) {
    }

    override fun attachViewModel() {
        viewModel = ViewModelProvider(this)[AthkarViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAthkarBinding.inflate(layoutInflater, container, false)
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

    override fun initViews() {
        arguments?.let {
            // Both parcelables must be present: the !! throws if either is missing, and category
            // is lateinit for setToolbar and the LiveData query below.
            updateInfo = it.getParcelable("UpdateInfo")!!
            category = it.getParcelable("Category")!!
            getAthkar()
        }
        /*
        Set rv
         */
        val listener = object : CallbackListener<Athkar> {
            override fun onSuccess(outPut: Athkar) {
                val bundle = Bundle()
                val title = outPut.title
                // The body, then a tab and a space, then the reps_no string resource formatted
                // with the item's reps_no. For body "X" the shared text is "X\t " followed by that
                // formatted count.
                val body = outPut.body + "\t " + String.format(getString(R.string.reps_no), outPut.reps_no)
                bundle.putParcelable("TextToShareObject", TextToShare(title, body))
                replaceAndNavigateFragment(R.id.action_athkarFrag_to_shareTextFragment, bundle)
            }
        }
        // The adapter takes the view model's athkarAndAdsList and athkarRepo directly, alongside
        // the callback that opens the share screen.
        adapter = AthkarAdapter(viewModel.athkarAndAdsList, viewModel.athkarRepo, requireContext(), listener)
        val columnsNumber = resources.getInteger(R.integer.columns_number)
        binding.rvAthkar.layoutManager = StaggeredGridLayoutManager(columnsNumber, StaggeredGridLayoutManager.VERTICAL)
        binding.rvAthkar.adapter = adapter
        /*
        Set ad
         */
        binding.bannerAthkar.loadAd(AdRequest.Builder().build())

        /*
       Load native ads once, then observe on athkar list
        */
        if (!firstTimeLoaded) {
            val adUnitId = getString(R.string.duaa_frag_native_unit_id)
            // The flag passed to setAthkarList is true here and false in the athkar observer
            // below. Whichever of the two results arrives second produces the complete merged
            // list.
            viewModel.loadAdsList(adUnitId, "athkar", requireContext()) {
                adsList = it
                adapter.setAthkarList(viewModel.combineAdsAndAthkar(adsList, athkarList), true)
                firstTimeLoaded = true
            }
        }
        viewModel.getAthkarList(category.id)
            .observe(viewLifecycleOwner) {
                athkarList = it
                adapter.setAthkarList(viewModel.combineAdsAndAthkar(adsList, athkarList), false)
            }
        // The repetitions hint is shown each time the views are set up.
        showToast(R.string.athkar_reps_hint, false)
    }

    private fun getAthkar() {
        // Downloads with updateInfo.athkar. The grid content itself comes through the
        // getAthkarList LiveData, so these callbacks only toggle the progress dialog or open the
        // retry dialog.
        viewModel.getAthkar(updateInfo.athkar, object : ResponseListener<String> {
            override fun onSuccess(response: String) {
                showProgressDialog(false)
            }

            override fun onFailure(type: ErrorType) {
                showProgressDialog(false)
                showErrorDialog()
            }

            override fun onProgress() {
                showProgressDialog(true)
            }
        })
    }

    private fun showErrorDialog() {
        // Confirming the dialog calls getAthkar again. The same failure path can therefore reopen
        // this dialog as many times as the download fails.
        showInfoDialog(R.string.internet_error_message, true, object : ResponseListener<String> {
            override fun onSuccess(response: String) {
                getAthkar()
            }

            override fun onFailure(type: ErrorType) {}
            override fun onProgress() {}
        })
    }
}
