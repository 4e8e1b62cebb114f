/*
 * Lists bookmarked athkar with AthkarViewHolder, which handles the bookmark toggle and share
 * itself. Taking a bookmark off here only flips the row's icon once the store succeeds. The row
 * stays until setAthkarList hands over a new list, whereas BookmarkedHadeethAdapter drops such a
 * row at once.
 */
package com.evlara.ramadancalender.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.repositories.AthkarRepo
import com.evlara.ramadancalender.databinding.ItemAthkarBinding
import com.evlara.ramadancalender.utils.listeners.CallbackListener

/**
 * The bookmarked athkar, with the rows of AthkarAdapter and no ads. The list is replaced whenever
 * the stored bookmarks change.
 */
class BookmarkedAthkarAdapter(
    private var bookmarkedAthkarList: List<Athkar>, private val athkarRepo: AthkarRepo,
    private val context: Context, private val listener: CallbackListener<Athkar>
) : RecyclerView.Adapter<AthkarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AthkarViewHolder {
        // Inflates with the constructor's context, not the parent's, so the rows are styled by
        // that context's theme.
        val binding = ItemAthkarBinding.inflate(LayoutInflater.from(context), parent, false)
        return AthkarViewHolder(binding, athkarRepo, context, listener)
    }

    override fun onBindViewHolder(holder: AthkarViewHolder, position: Int) {
        holder.bind(bookmarkedAthkarList[position])
    }

    override fun getItemCount(): Int {
        return bookmarkedAthkarList.size
    }

    fun setAthkarList(bookmarkedAthkarList: List<Athkar>) {
        this.bookmarkedAthkarList = bookmarkedAthkarList
        notifyDataSetChanged()
    }
}
