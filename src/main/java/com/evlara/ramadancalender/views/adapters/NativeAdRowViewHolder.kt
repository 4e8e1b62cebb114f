/*
 * Binds a loaded NativeAd to the ad layout in three steps. First it registers each asset view with
 * the ad view, then it writes the ad's values into those views, then it hands the ad to the ad
 * view. The registration must come before setNativeAd so the ad view knows which views carry which
 * assets.
 */
package com.evlara.ramadancalender.views.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.databinding.ItemDuaaAdViewBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad row of the hadeeth and athkar lists, filled as DuaaAdapter fills its ad rows: missing
 * optional assets are INVISIBLE, and setNativeAd comes last.
 */
class NativeAdRowViewHolder(val binding: ItemDuaaAdViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(nativeAd: NativeAd) {
        binding.apply {
            adView.mediaView = adMedia
            adView.headlineView = adHeadline
            adView.bodyView = adBody
            adView.callToActionView = adCallToAction
            adView.iconView = adAppIcon
            adView.priceView = adPrice
            adView.starRatingView = adStars
            adView.storeView = adStore
            adView.advertiserView = adAdvertiser

            // Headline, body and call to action are set without a visibility check. Every optional
            // asset sets its visibility on each bind, so a recycled row does not keep the previous
            // ad's state.
            adHeadline.text = nativeAd.headline
            adBody.text = nativeAd.body
            adCallToAction.text = nativeAd.callToAction
            adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            adAppIcon.visibility = if (nativeAd.icon == null) View.INVISIBLE else View.VISIBLE
            adPrice.text = nativeAd.price
            adPrice.visibility = if (nativeAd.price == null) View.INVISIBLE else View.VISIBLE
            adStore.text = nativeAd.store
            adStore.visibility = if (nativeAd.store == null) View.INVISIBLE else View.VISIBLE
            // A missing rating is written as 0 and then hidden.
            adStars.rating = nativeAd.starRating?.toFloat() ?: 0f
            adStars.visibility = if (nativeAd.starRating == null) View.INVISIBLE else View.VISIBLE
            adAdvertiser.text = nativeAd.advertiser
            adAdvertiser.visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE

            adView.setNativeAd(nativeAd)
        }
    }
}
