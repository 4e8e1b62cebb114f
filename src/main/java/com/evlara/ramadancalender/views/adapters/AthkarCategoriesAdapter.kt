/*
 * Shows athkar categories as tappable cells, fed from a list that setAthkarCategoriesList replaces
 * as a whole. Each bind sets the name, starts a Glide load of the icon into the cell's image and
 * ties the click to the category at that position. Because of this, a recycled cell never reports
 * the category it showed before. The adapter keeps no other state.
 */
package com.evlara.ramadancalender.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.models.AthkarCategory
import com.evlara.ramadancalender.databinding.ItemAthkarCategoryBinding
import com.evlara.ramadancalender.utils.listeners.CallbackListener

/**
 * A cell per athkar category with its icon and name; tapping a cell hands its category to the
 * listener.
 */
class AthkarCategoriesAdapter(private val listener: CallbackListener<AthkarCategory>) :
    RecyclerView.Adapter<AthkarCategoriesAdapter.CategoryViewHolder>() {

    /**
     * Empty until setAthkarCategoriesList is called, so the grid shows no cells at first.
     */
    private var athkarCategoriesList: List<AthkarCategory> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(ItemAthkarCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = athkarCategoriesList[position]
        holder.binding.apply {
            txtName.text = category.name
            // The icon is an image URL; the placeholder stays until it has loaded.
            Glide.with(imgIcon.context)
                .setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_baseline_image_24))
                .load(category.icon)
                .into(imgIcon)
            // Set on every bind, replacing the listener for the category this cell showed before.
            root.setOnClickListener { listener.onSuccess(category) }
        }
    }

    override fun getItemCount(): Int {
        return athkarCategoriesList.size
    }

    /**
     * Stores the given list as it is and redraws every cell; no difference between old and new
     * lists is worked out.
     */
    fun setAthkarCategoriesList(athkarCategoriesList: List<AthkarCategory>) {
        this.athkarCategoriesList = athkarCategoriesList
        notifyDataSetChanged()
    }

    class CategoryViewHolder(val binding: ItemAthkarCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
