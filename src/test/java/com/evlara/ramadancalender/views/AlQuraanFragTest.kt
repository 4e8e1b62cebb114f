package com.evlara.ramadancalender.views

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.views.fragments.AlQuraanFrag
import com.github.barteksc.pdfviewer.PDFView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlQuraanFragTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: RamadanCalenderDatabase

    @Before
    fun freshDatabase() {
        val field = RamadanCalenderDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RamadanCalenderDatabase?)?.close()
        field.set(null, null)
        app.deleteDatabase("ramadan_calender_database")
        db = RamadanCalenderDatabase.getInstance(app)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    /** a new start of the Quran page: a new activity and fragment, reading the stored user */
    private fun openQuran(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AlQuraanFrag()).commitNow()
        waitFor { activity.findViewById<PDFView>(R.id.pdfView).text.isNotEmpty() }
        return activity
    }

    private fun AppCompatActivity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun AppCompatActivity.page() = findViewById<PDFView>(R.id.pdfView).text.toString()

    @Test
    fun bookmarkedPageIsKeptAcrossStartsAndUpGoesToTheFirstPage() {
        var quran = openQuran()
        assertEquals("page 1 / 5", quran.page())
        quran.tap(R.id.fabOptions)
        assertEquals(View.VISIBLE, quran.findViewById<View>(R.id.clOptions).visibility)
        quran.tap(R.id.fabOptions)
        assertEquals(View.GONE, quran.findViewById<View>(R.id.clOptions).visibility)
        quran.tap(R.id.pdfView)
        quran.tap(R.id.pdfView)
        quran.tap(R.id.fabBookMark)
        waitFor { runBlocking { db.userDao().getUserInfo() }!!.bookmarkedQuraanPage == 2 }

        quran = openQuran()
        assertEquals("page 3 / 5", quran.page())
        quran.tap(R.id.pdfView)
        assertEquals("page 4 / 5", quran.page())
        quran.tap(R.id.fabGoToBookmark)
        assertEquals("page 3 / 5", quran.page())
        quran.tap(R.id.fabUp)
        assertEquals("page 1 / 5", quran.page())
    }
}
