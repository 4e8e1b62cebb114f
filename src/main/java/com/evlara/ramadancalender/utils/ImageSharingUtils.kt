package com.evlara.ramadancalender.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlara.ramadancalender.databinding.FullMonthCalenderShareLayoutBinding
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.views.adapters.MonthAdapterFull
import java.io.File
import java.io.FileOutputStream

object ImageSharingUtils {

    /**
     * Draws the view as it is laid out now, so it must have a size.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Writes the bitmap as a PNG into the app's cache and returns an ACTION_SEND intent with its
     * content Uri, ready to be put in a chooser.
     */
    fun shareImage(bitmap: Bitmap, context: Context): Intent {
        val folder = File(context.cacheDir, "shared_images")
        folder.mkdirs()
        val file = File(folder, DateUtils.getInstance().dateForNames() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        return Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Lays the whole month out off screen, one row per day of the adapter, at the screen's width,
     * and hands the share intent of its image to the listener after onProgress.
     */
    fun extractFullMonthAsImage(context: Context, adapter: MonthAdapterFull, listener: ResponseListener<Intent>) {
        listener.onProgress()
        val binding = FullMonthCalenderShareLayoutBinding.inflate(LayoutInflater.from(context))
        binding.rvDays.layoutManager = LinearLayoutManager(context)
        binding.rvDays.adapter = adapter
        // Posted, so the progress dialog is drawn before the month is.
        Handler(Looper.getMainLooper()).post {
            val root = binding.root
            root.measure(
                View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            listener.onSuccess(shareImage(getBitmapFromView(root), context))
        }
    }
}
