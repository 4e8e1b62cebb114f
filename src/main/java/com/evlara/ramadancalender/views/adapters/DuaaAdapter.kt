/*
 * Shows a mixed list of duaa entries and native ads in a RecyclerView and picks each row's layout
 * from the runtime type of its item. A caller passes the whole list to setDuaaAndAdsList, which
 * replaces it and redraws every row. getItemViewType maps NativeAd items to the ad layout and
 * everything else to the duaa layout, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder casts the item back to its type and fills the holder, sending ads through
 * populateNativeAdView, which wires each asset view into the NativeAdView before giving it the ad.
 */
package com.evlara.ramadancalender.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.data.models.Duaa
import com.evlara.ramadancalender.databinding.ItemDuaaAdViewBinding
import com.evlara.ramadancalender.databinding.ItemDuaaBinding
import com.google.android.gms.ads.nativead.NativeAd

class DuaaAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Holds Duaa and NativeAd objects in display order; an item of any other type gets the duaa
     * layout and then fails the cast to Duaa in onBindViewHolder.
     */
    private var duaaAndAdsList: List<Any> = mutableListOf<Any>()
    /**
     * Type codes are only compared with each other, so they just need to differ.
     */
    private val adType = 0
    private val duaaType = 1

    override fun getItemViewType(position: Int): Int {

        // Type comes from the item itself, not its position: a list [Duaa, NativeAd, Duaa] yields
        // types 1, 0, 1 wherever the ads are placed.
        if( duaaAndAdsList[position] is NativeAd ){
            return adType
        }

        return duaaType

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any viewType other than duaaType goes to the ad branch.
        return if(viewType == duaaType){
            val duaaBinding = ItemDuaaBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            return DuaaViewHolder(duaaBinding)
        }else{

            val duaaAdBinding = ItemDuaaAdViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            return NativeAdViewHolder(duaaAdBinding)

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Recomputed from the item rather than read from the holder; the casts below rely on the
        // holder having been created for this same type.
        val itemViewType = getItemViewType(position)

        if(itemViewType == adType){
            val nativeAd: NativeAd = duaaAndAdsList[position] as NativeAd
            populateNativeAdView(nativeAd,(holder as NativeAdViewHolder).binding)
        }else if(itemViewType == duaaType){

            val duaa: Duaa = duaaAndAdsList[position] as Duaa
            (holder as DuaaViewHolder).duaaBinding.txtDuaaNumber.text = duaa.id.toString()
            holder.duaaBinding.txtDuaaText.text = duaa.text

        }

    }

    override fun getItemCount(): Int {
        return duaaAndAdsList.size
    }

    /**
     * Stores the given list by reference; notifyDataSetChanged rebinds every row because no diff
     * is computed.
     */
    fun setDuaaAndAdsList(duaaAndAdsList:  List<Any>){
        this.duaaAndAdsList = duaaAndAdsList
        notifyDataSetChanged()
    }

    private fun populateNativeAdView(nativeAd: NativeAd, binding: ItemDuaaAdViewBinding)
    {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        // Set other ad assets.

        binding.adView.mediaView = binding.adMedia
        // Registering each asset view tells the NativeAdView which child shows which asset of the
        // ad.
        binding.adView.headlineView = binding.adHeadline
        binding.adView.bodyView = binding.adBody
        binding.adView.callToActionView = binding.adCallToAction
        binding.adView.iconView = binding.adAppIcon
        binding.adView.priceView = binding.adPrice
        binding.adView.starRatingView = binding.adStars
        binding.adView.storeView = binding.adStore
        binding.adView.advertiserView = binding.adAdvertiser

        binding.adHeadline.text = nativeAd.headline
        binding.adBody.text = nativeAd.body
        binding.adCallToAction.text = nativeAd.callToAction

        // Optional assets: a missing one is made INVISIBLE, keeping its space, and a present one
        // is set and made VISIBLE again, because a recycled holder may still show the previous
        // ad's state.
        val icon: NativeAd.Image? = nativeAd.icon
        if (icon == null)
        {
            binding.adAppIcon.visibility = View.INVISIBLE
        }
        else
        {
            binding.adAppIcon.setImageDrawable(icon.drawable)
            binding.adAppIcon.visibility = View.VISIBLE
        }

        if (nativeAd.price == null)
        {
            binding.adPrice.visibility = View.INVISIBLE
        }
        else
        {
            binding.adPrice.visibility = View.VISIBLE
            binding.adPrice.text = nativeAd.price
        }

        if (nativeAd.store == null)
        {
            binding.adStore.visibility = View.INVISIBLE
        }
        else
        {
            binding.adStore.visibility = View.VISIBLE
            binding.adStore.text = nativeAd.store
        }

        if (nativeAd.starRating == null)
        {
            binding.adStars.visibility = View.INVISIBLE
        }
        else
        {
            // starRating is a Double and is converted to Float for the rating view.
            binding.adStars.rating = nativeAd.starRating!!.toFloat()
            binding.adStars.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null)
        {
            binding.adAdvertiser.visibility = View.INVISIBLE
        }
        else
        {
            binding.adAdvertiser.text = nativeAd.advertiser
            binding.adAdvertiser.visibility = View.VISIBLE
        }

        // Called last, after every asset view is registered and filled.
        binding.adView.setNativeAd(nativeAd)
    }

    /**
     * Both holders only keep their binding so onBindViewHolder can reach the views.
     */
    private class DuaaViewHolder(val duaaBinding: ItemDuaaBinding) : RecyclerView.ViewHolder(duaaBinding.root)
    private class NativeAdViewHolder(val binding: ItemDuaaAdViewBinding) : RecyclerView.ViewHolder(binding.root)

}
