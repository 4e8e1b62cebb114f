/*
 * Binds image thumbnails and lets one full image open at a time, then shares the bitmap the dialog
 * hands back. A tap raises isDialogShown and opens the dialog; its callback either brings a
 * Bitmap, which is kept and shared, or any other value, which counts as a close. Both close paths
 * lower the flag and call onDialogClosed with true. Without the storage permission on API 23 and
 * up, the host gets a WRITE_STORAGE request and must call shareImg once it is granted.
 */
package com.evlara.ramadancalender.views.adapters

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.PermissionRequestType
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.utils.DialogUtils
import com.evlara.ramadancalender.utils.ImageSharingUtils
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.utils.listeners.PermissionListener
import com.github.siyamed.shapeimageview.RoundedImageView

/**
 * A grid of thumbnails; tapping one opens the full image in DialogUtils' image dialog. Closing or
 * cancelling that dialog calls onDialogClosed.
 */
class ImagesAdapter(
    private var images: List<Image>, private val context: Context,
    private val permissionListener: PermissionListener, private val onDialogClosed: CallbackListener<Boolean>
) : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {

    /**
     * Stops repeated taps from opening more than one dialog. Closing and cancelling reset it.
     */
    private var isDialogShown = false

    /**
     * The last bitmap captured from the dialog, kept so shareImg can run again once the storage
     * permission is granted.
     */
    private var imgBitmap: Bitmap? = null

    /**
     * Inner, so its click listener reads the adapter's current list and dialog flag.
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: RoundedImageView = itemView.findViewById(R.id.imageView)

        init {
            itemView.setOnClickListener {
                if (isDialogShown.not()) {
                    isDialogShown = true
                    // adapterPosition is read at tap time, so the image matches the row's current
                    // place; full_image_url must not be null.
                    showImageDialog(images[adapterPosition].full_image_url!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Each thumbnail shows a placeholder icon until Glide has the bitmap.
        Glide.with(holder.imageView.context)
            .setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_baseline_image_24))
            .asBitmap()
            .load(images[position].thumbnail_url)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    fun setList(images: List<Image>) {
        this.images = images
        // Every row is rebound, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    fun shareImg() {
        // Does nothing before a bitmap was captured; afterwards each call shares the same bitmap
        // again.
        if (imgBitmap != null) {
            // shareImage writes a PNG to the cache and returns a send intent for the chooser.
            val shareIntent: Intent = ImageSharingUtils.shareImage(imgBitmap!!, context)
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_with)))
        }
    }

    private fun showImageDialog(imgUrl: String) {
        // A Bitmap response is the dialog's share action; anything else is a close.
        DialogUtils.showImageDialog(context, imgUrl, CallbackListener { response ->
            if (response is Bitmap) {
                imgBitmap = response
                // Without the storage permission the request goes to the listener, and the
                // captured bitmap waits in imgBitmap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    context.applicationContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                )
                    permissionListener.requestPermission(PermissionRequestType.WRITE_STORAGE)
                else
                    shareImg()
            } else {
                isDialogShown = false
                onDialogClosed.onSuccess(true)
            }
        }, DialogInterface.OnCancelListener {
            // Cancelling ends the dialog like closing does, so both reset the flag.
            isDialogShown = false
            onDialogClosed.onSuccess(true)
        })
    }
}
