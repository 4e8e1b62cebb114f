/*
 * Builds Android dialogs: a generic one from a layout resource, a cancel flag and a background,
 * and an image viewer that loads a URL with Glide and lets the user close it or capture the shown
 * image as a bitmap for sharing. The viewer reports back only through the callback listener, while
 * a cancel by back press or outside touch goes to the separate cancel listener.
 */
package com.evlara.ramadancalender.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.databinding.DialogShareImageBinding
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * class used to create a custom dialog with the parameters given only
 * */
class DialogUtils {
    companion object{
        fun createCustomDialog(
            context: Context,
            layout: Int,
            cancelable: Boolean,
            backgroundColor: Drawable
        ): Dialog {
            val dialog = Dialog(context)
            dialog.setContentView(layout)
            dialog.setCancelable(cancelable)
            // Setting the window background replaces the default window frame, so a transparent
            // drawable leaves only the layout visible.
            dialog.window!!.setBackgroundDrawable(backgroundColor)
            return dialog
        }

        /**
         * Shows the image at URL imageUrl. onSuccess receives either the string "close" or the captured
         * bitmap, so the listener must check which it got.
         */
        fun showImageDialog(
            context: Context,
            imageUrl: String,
            callbackListener: CallbackListener<Any>,
            onCancelListener: DialogInterface.OnCancelListener
        ) {
            val binding = DialogShareImageBinding.inflate(LayoutInflater.from(context),null,false)
            val dialog = Dialog(context)
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Glide shows the placeholder icon until the bitmap arrives, and the load is tied to
            // the given context's lifecycle.
            Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_baseline_image_24))
                .asBitmap().load(imageUrl).into(binding.imageView)
            binding.btnCloseDialog.setOnClickListener {
                dialog.dismiss()
                callbackListener.onSuccess("close")
            }
            binding.btnShareImage.setOnClickListener {
                // The watermark is made visible only for the capture, so the shared bitmap
                // includes it while the on-screen view hides it again right after.
                binding.imgWaterMark.layoutImgWaterMark.visibility=View.VISIBLE
                callbackListener.onSuccess(ImageSharingUtils.getBitmapFromView(binding.fullImageLayout))
                binding.imgWaterMark.layoutImgWaterMark.visibility=View.INVISIBLE
            }
            dialog.show()
            // The cancel listener is set after show; it fires on back press or outside touch, not
            // on the close button, which dismisses the dialog instead of cancelling it.
            dialog.setOnCancelListener(onCancelListener)
        }
    }
}
