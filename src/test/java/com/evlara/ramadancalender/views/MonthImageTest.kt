package com.evlara.ramadancalender.views

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.utils.ImageSharingUtils
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import com.evlara.ramadancalender.views.adapters.MonthAdapterFull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MonthImageTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** the shared image of a month of the given number of days, read back from the Uri's file */
    private fun monthImage(days: Int): Bitmap {
        val adapter = MonthAdapterFull()
        adapter.setList(List(days) { Day("04:30", "06:00", "12:00", "15:30", "18:00", "19:30", "04:20", "00:00", Date(), Date(), "day", "month", 9) })
        var intent: Intent? = null
        ImageSharingUtils.extractFullMonthAsImage(activity, adapter, object : ResponseListener<Intent> {
            override fun onSuccess(response: Intent) { intent = response }
            override fun onFailure(type: ErrorType) {}
            override fun onProgress() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_SEND, intent!!.action)
        val uri = intent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.evlara.ramadancalender.fileprovider", uri.authority)
        return BitmapFactory.decodeFile(File(activity.cacheDir, "shared_images/" + uri.lastPathSegment).path)
    }

    @Test
    fun everyDayOfTheMonthIsInTheSharedImage() {
        assertTrue(monthImage(30).height > monthImage(2).height + 20 * 20)
    }
}
