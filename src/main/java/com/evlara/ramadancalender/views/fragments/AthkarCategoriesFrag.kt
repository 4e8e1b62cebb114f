/*
 * Lists the athkar categories in a staggered grid and opens a category's athkar when one is
 * tapped. The fetch parameter comes from an UpdateInfo parcelable on the host activity's intent;
 * getAthkarCategories hands updateInfo.athkar_categories to the view model. The view model's
 * categoriesList LiveData, observed in attachViewModel, feeds the adapter. The fetch callbacks
 * only drive the progress dialog and the retry dialog. attachViewModel must run before initViews,
 * because initViews can start a fetch through the lateinit view model.
 */
package com.evlara.ramadancalender.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.models.AthkarCategory
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.databinding.FragmentAthkarCategoriesBinding
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.viewmodels.AthkarCategoriesViewModel
import com.evlara.ramadancalender.views.adapters.AthkarCategoriesAdapter

class AthkarCategoriesFrag : BaseFragment() {
    private var _binding: FragmentAthkarCategoriesBinding? = null
    private val binding: FragmentAthkarCategoriesBinding get() = _binding!!
    private val athkarCategoryList: List<AthkarCategory> = ArrayList()
    private lateinit var adapter: AthkarCategoriesAdapter
    private lateinit var athkarCategoriesViewModel: AthkarCategoriesViewModel
    /**
     * Default used when the activity intent has no UpdateInfo extra; in that case initViews starts
     * no fetch at all.
     */
    private var updateInfo: UpdateInfo = UpdateInfo(1, 0, 0, 0, 1, 0, 0, 0, 0, 1443, 2022, 0)
    override fun setToolbar() {
        val toolbar = binding.athkarCategoriesFragToolbar
        toolbar.btnBookmarked.visibility = View.VISIBLE
        toolbar.ivBack.setOnClickListener { activity?.onBackPressed() }
        toolbar.btnBookmarked.setOnClickListener {
            replaceAndNavigateFragment(R.id.action_athkarCategoriesFrag_to_bookmarkedAthkarFrag)
        }
        toolbar.txtToolbarTitle.text = getString(R.string.athkar)
    }


    override fun attachViewModel() {
        athkarCategoriesViewModel =
            ViewModelProvider(this)[AthkarCategoriesViewModel::class.java]
        // The observer uses the adapter, which initViews assigns, so the adapter must be set
        // before the list is first delivered.
        athkarCategoriesViewModel.categoriesList.observe(this) {
            adapter.setAthkarCategoriesList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd(null)
    }

    override fun initViews() {
        // The fetch only starts when the extra is present; otherwise the grid shows whatever
        // categoriesList already holds.
        if (activity?.intent?.hasExtra("UpdateInfo") == true) {
            updateInfo = activity?.intent?.getParcelableExtra("UpdateInfo")!!
            getAthkarCategories()
        }

        //set rv
        val columnsNumber = resources.getInteger(R.integer.columns_number)
        binding.rvDuaa.layoutManager = StaggeredGridLayoutManager(columnsNumber, StaggeredGridLayoutManager.VERTICAL)
        // The keys "UpdateInfo" and "Category" are the ones AthkarFrag.initViews reads back with
        // getParcelable, so both sides must change together.
        adapter = AthkarCategoriesAdapter {
            val bundle = bundleOf("UpdateInfo" to updateInfo, "Category" to it)
            replaceAndNavigateFragment(R.id.action_athkarCategoriesFrag_to_athkarFrag, bundle)
        }
        binding.rvDuaa.adapter = adapter

    }

    fun getAthkarCategories() {
        // onProgress shows the progress dialog. Success and failure both hide it, and failure also
        // offers a retry.
        athkarCategoriesViewModel.getAthkarCategories(updateInfo.athkar_categories, object : ResponseListener<String> {
            override fun onSuccess(response: String) {
                showProgressDialog(false)
            }

            override fun onFailure(type: ErrorType) {
                showProgressDialog(false)
                showErrorDialog(UpdateInfoFields.ATHKAR_CATEGORIES)
            }

            override fun onProgress() {
                showProgressDialog(true)
            }

        })
    }

    /**
     * Confirming the info dialog re-runs the loader chosen by fromMethod. Only ATHKAR_CATEGORIES
     * leads to a call; any other value makes the confirm do nothing.
     */
    private fun showErrorDialog(fromMethod: UpdateInfoFields) {
        showInfoDialog(R.string.internet_error_message, true, object : ResponseListener<String> {
            override fun onSuccess(response: String) {
                if (fromMethod == UpdateInfoFields.ATHKAR_CATEGORIES)
                    getAthkarCategories()
            }

            override fun onFailure(type: ErrorType) {}
            override fun onProgress() {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAthkarCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding makes any later binding access throw, so callbacks must not touch
        // the view after this point.
        _binding = null
        super.onDestroyView()
    }
}
