/*
 * Shows hadeeth mixed with native ads in one list, and defines the hadeeth row and the bookmark
 * icon choice that other lists reuse. getItemViewType checks each element's class, and
 * onCreateViewHolder builds a holder for that type. onBindViewHolder checks the type again before
 * casting, so an element and its holder agree. A bookmark tap goes from the row to HadeethRepo
 * and, once stored, back to the row's icon and its onBookmarkChanged callback. The adapter itself
 * only reads the list it is given.
 */
package com.evlara.ramadancalender.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.repositories.HadeethRepo
import com.evlara.ramadancalender.databinding.ItemDuaaAdViewBinding
import com.evlara.ramadancalender.databinding.ItemHadeethBinding
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds hadeeth and native ads in one list; the view type of each row comes from the runtime class
 * of its element.
 */
class HadeethAdapter(
    private val hadeethAndAdsList: MutableList<Any>, private val hadeethRepo: HadeethRepo,
    private val listener: ResponseListener<Hadeeth>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Local type ids; any element that is not a NativeAd is treated as a hadeeth.
     */
    private val adType = 0
    private val hadeethType = 1

    override fun getItemViewType(position: Int): Int {
        return if (hadeethAndAdsList[position] is NativeAd) adType else hadeethType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == hadeethType) {
            HadeethViewHolder(ItemHadeethBinding.inflate(inflater, parent, false), hadeethRepo, listener)
        } else {
            NativeAdRowViewHolder(ItemDuaaAdViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == adType) {
            (holder as NativeAdRowViewHolder).bind(hadeethAndAdsList[position] as NativeAd)
        } else {
            (holder as HadeethViewHolder).bind(hadeethAndAdsList[position] as Hadeeth)
        }
    }

    override fun getItemCount(): Int {
        return hadeethAndAdsList.size
    }
}

/**
 * A hadeeth row: title, text, source, a bookmark toggle and share. The toggle flips the flag,
 * stores the hadeeth, and swaps the icon once the store succeeded, then tells onBookmarkChanged.
 * Share hands the hadeeth to the listener's onSuccess.
 */
class HadeethViewHolder(
    val binding: ItemHadeethBinding, private val hadeethRepo: HadeethRepo,
    private val listener: ResponseListener<Hadeeth>, private val onBookmarkChanged: (Hadeeth) -> Unit = {}
) : RecyclerView.ViewHolder(binding.root) {

    // Sets every text, the icon and both click listeners on each bind, so a recycled holder
    // carries nothing over from its last hadeeth.
    fun bind(hadeeth: Hadeeth) {
        binding.apply {
            txtTitle.text = hadeeth.title
            txtFullText.text = hadeeth.fullText
            txtSource.text = hadeeth.source
            btnBookmark.setBackgroundResource(bookmarkIcon(hadeeth.bookmarked))
            btnBookmark.setOnClickListener {
                // The flag changes on the bound object itself, before the store is asked.
                hadeeth.bookmarked = !hadeeth.bookmarked
                hadeethRepo.updateHadeeth(hadeeth, object : ResponseListener<String> {
                    override fun onSuccess(response: String) {
                        // The icon is read back from the flag, so it shows the state that was just
                        // stored.
                        btnBookmark.setBackgroundResource(bookmarkIcon(hadeeth.bookmarked))
                        // Runs after the icon update. The default callback does nothing, and
                        // BookmarkedHadeethAdapter uses it to drop rows whose bookmark was taken
                        // off.
                        onBookmarkChanged(hadeeth)
                    }

                    override fun onFailure(type: ErrorType) {
                    }

                    override fun onProgress() {
                    }
                })
            }
            btnShare.setOnClickListener { listener.onSuccess(hadeeth) }
        }
    }
}

/**
 * Picks the filled icon for a bookmarked item and the accent border icon otherwise; the athkar
 * rows use it too.
 */
internal fun bookmarkIcon(bookmarked: Boolean): Int {
    return if (bookmarked) R.drawable.ic_baseline_bookmarked_24 else R.drawable.ic_baseline_bookmark_border_accent_24
}
