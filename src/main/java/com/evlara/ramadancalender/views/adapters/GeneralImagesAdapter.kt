/*
 * Lists image thumbnails, opens a dialog with the full image when one is tapped, and lets the user
 * share a watermarked capture of it. onBindViewHolder loads each thumbnail with Glide, and a row
 * click calls showImageDialog with that item's full image URL. The dialog loads the image and
 * wires close and share buttons; isDialogShown blocks a second dialog until close or cancel resets
 * it. Share captures fullImageLayout into imgBitmap, then either shares it through shareImg or, on
 * API 23 and above without storage permission, asks the PermissionListener to request it.
 */
package com.evlara.ramadancalender.views.adapters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.enums.PermissionRequestType
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.utils.DialogUtils
import com.evlara.ramadancalender.utils.ImageSharingUtils
import com.evlara.ramadancalender.utils.listeners.PermissionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.siyamed.shapeimageview.RoundedImageView

@Deprecated("started using Images adapter instead")
class GeneralImagesAdapter(imagesUrl: List<Image>, private val context: Context,
                    private val permissionListener: PermissionListener)
    : RecyclerView.Adapter<GeneralImagesAdapter.ImageViewHolder>(){

    private val images = imagesUrl
    /**
     * True from a tap until the close button or a cancel of the dialog; while set, further taps
     * are ignored.
     */
    private var isDialogShown = false

    /**
     * Last captured bitmap; shareImg does nothing while it is null.
     */
    private var imgBitmap: Bitmap? = null
    /**
     * These lateinit views are reassigned on each showImageDialog call, so they point at the
     * latest dialog's widgets.
     */
    private lateinit var imgView: RoundedImageView
    private lateinit var imgWatermark: LinearLayout
    private lateinit var fullImageLayout: ConstraintLayout

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: RoundedImageView = itemView.findViewById(R.id.imageView)

        init {
            itemView.setOnClickListener {

                if (isDialogShown.not()) {
                    isDialogShown = true

                    // adapterPosition is read at click time, so the tap resolves to the item
                    // currently bound to this holder.
                    val fullImgUrl: String? = images[adapterPosition].full_image_url

                    showImageDialog(fullImgUrl!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)

        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        // A placeholder shows until Glide finishes decoding the thumbnail as a bitmap.
        Glide.with(holder.imageView.context)
                .setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_baseline_image_24))
                .asBitmap()
                .load(images[position].thumbnail_url)
                .into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    private fun shareImg(){

        if(imgBitmap != null){
            // ImageSharingUtils builds the share intent, which is wrapped in a chooser titled with
            // the share_with string.
            val shareIntent: Intent = ImageSharingUtils.shareImage(imgBitmap!!, context)
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_with)))
        }

    }


    private fun showImageDialog(imgUrl: String) {

        // Dialog built from the dialog_share_image layout with a transparent background.
        val dialog = DialogUtils.createCustomDialog(context, R.layout.dialog_share_image, true, ColorDrawable(Color.TRANSPARENT))

        // initialize widgets
        imgView = dialog.findViewById(R.id.imageView)
        imgWatermark = dialog.findViewById(R.id.imgWaterMark)
        fullImageLayout = dialog.findViewById(R.id.fullImageLayout)

        val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_baseline_image_24)

        val requestBuilder = Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .asBitmap()
                .load(imgUrl)

        // The full image loads asynchronously into the dialog, showing the placeholder meanwhile.
        requestBuilder.into(imgView)

        val btnShareImg = dialog.findViewById<Button>(R.id.btnShareImage)
        val btnCloseDialog = dialog.findViewById<ImageButton>(R.id.btnCloseDialog)

        btnCloseDialog.setOnClickListener {
            dialog.dismiss()
            isDialogShown = false
        }
        btnShareImg.setOnClickListener {

            // the watermark is only shown while the shared bitmap is captured
            imgWatermark.visibility = View.VISIBLE

            // The capture includes the watermark made visible just above.
            imgBitmap = ImageSharingUtils.getBitmapFromView(fullImageLayout)

            // Hidden again right after the capture, so it only appears in the shared bitmap.
            imgWatermark.visibility = View.INVISIBLE

            // Runtime permission checks exist only from API 23 (M); on older versions sharing
            // proceeds directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.applicationContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)
                    shareImg()
                else
                    permissionListener.requestPermission(PermissionRequestType.WRITE_STORAGE)
            } else
                shareImg()
        }

        dialog.show()

        // A cancel, not only the close button, must reset the flag, or every later tap would be
        // ignored.
        dialog.setOnCancelListener {
            isDialogShown = false
        }

    }




}
