package com.evlara.ramadancalender.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.repositories.AthkarRepo
import com.evlara.ramadancalender.databinding.ItemAthkarBinding
import com.evlara.ramadancalender.databinding.ItemDuaaAdViewBinding
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds athkar and native ads in one list; the view type of each row comes from the runtime class
 * of its element.
 */
class AthkarAdapter(
    private var athkarAndAdsList: List<Any>, private val athkarRepo: AthkarRepo,
    private val context: Context, private val listener: CallbackListener<Athkar>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adType = 0
    private val athkarType = 1

    override fun getItemViewType(position: Int): Int {
        return if (athkarAndAdsList[position] is NativeAd) adType else athkarType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == athkarType) {
            AthkarViewHolder(ItemAthkarBinding.inflate(inflater, parent, false), athkarRepo, context, listener)
        } else {
            NativeAdRowViewHolder(ItemDuaaAdViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == adType) {
            (holder as NativeAdRowViewHolder).bind(athkarAndAdsList[position] as NativeAd)
        } else {
            (holder as AthkarViewHolder).bind(athkarAndAdsList[position] as Athkar)
        }
    }

    override fun getItemCount(): Int {
        return athkarAndAdsList.size
    }

    /**
     * The list replaces the shown one, whether the call came with newly loaded ads (adsLoaded) or
     * with newly stored athkar.
     */
    fun setAthkarList(athkarAndAdsList: List<Any>, adsLoaded: Boolean) {
        this.athkarAndAdsList = athkarAndAdsList
        notifyDataSetChanged()
    }
}

/**
 * An athkar row: title, text, the repetitions text from reps_no, a bookmark toggle and share. The
 * toggle flips the flag, stores the athkar, and swaps the icon once the store succeeded. Share hands
 * the athkar to the listener.
 */
class AthkarViewHolder(
    val binding: ItemAthkarBinding, private val athkarRepo: AthkarRepo,
    private val context: Context, private val listener: CallbackListener<Athkar>
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(athkar: Athkar) {
        binding.apply {
            txtTitle.text = athkar.title
            txtBody.text = athkar.body
            txtRepsNo.text = String.format(context.getString(R.string.reps_no), athkar.reps_no)
            btnBookmark.setBackgroundResource(bookmarkIcon(athkar.bookmarked))
            btnBookmark.setOnClickListener {
                athkar.bookmarked = !athkar.bookmarked
                athkarRepo.updateAthkar(athkar, object : ResponseListener<String> {
                    override fun onSuccess(response: String) {
                        btnBookmark.setBackgroundResource(bookmarkIcon(athkar.bookmarked))
                    }

                    override fun onFailure(type: ErrorType) {
                    }

                    override fun onProgress() {
                    }
                })
            }
            btnShare.setOnClickListener { listener.onSuccess(athkar) }
        }
    }
}
