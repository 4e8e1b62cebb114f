/*
 * Lists bookmarked hadeeth with HadeethViewHolder and gives each holder a callback that runs after
 * a bookmark change is stored. The list is the caller's MutableList, edited in place, so removals
 * made here show in that list too.
 */
package com.evlara.ramadancalender.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.repositories.HadeethRepo
import com.evlara.ramadancalender.databinding.ItemHadeethBinding
import com.evlara.ramadancalender.utils.listeners.ResponseListener

/**
 * The bookmarked hadeeth, with the rows of HadeethAdapter and no ads. A hadeeth whose bookmark is
 * taken off leaves the list once it is stored.
 */
class BookmarkedHadeethAdapter(
    private val bookmarkedHadeethList: MutableList<Hadeeth>, private val hadeethRepo: HadeethRepo,
    private val listener: ResponseListener<Hadeeth>
) : RecyclerView.Adapter<HadeethViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HadeethViewHolder {
        val binding = ItemHadeethBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HadeethViewHolder(binding, hadeethRepo, listener) { hadeeth ->
            if (!hadeeth.bookmarked) {
                // Only taking a bookmark off removes a row. For example, in [a, b, c],
                // unbookmarking b finds index 1, removes it and animates that one row away,
                // leaving c at index 1.
                val position = bookmarkedHadeethList.indexOf(hadeeth)
                bookmarkedHadeethList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun onBindViewHolder(holder: HadeethViewHolder, position: Int) {
        holder.bind(bookmarkedHadeethList[position])
    }

    override fun getItemCount(): Int {
        return bookmarkedHadeethList.size
    }
}
