/*
 * Drives the main screen's Quran page in Robolectric and checks the page label, the options panel,
 * the bookmark and the up button against the stored user. The @Before step stores two future days
 * so the main screen starts as after a finished first run. openQuran() builds a fresh MainActivity
 * on the same test database each time, which lets a second call act as a new start that has to
 * read the stored bookmark back. Taps go through performClick, and the bookmark write is polled
 * with waitFor because it lands in the database asynchronously.
 */
package com.evlara.ramadancalender.views

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.freshSeededDatabase
import com.evlara.ramadancalender.views.activities.MainActivity
import com.evlara.ramadancalender.waitFor
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AlQuraanFragTest {
    private val db = freshSeededDatabase()

    @Before
    fun finishedFirstRun() {
        // a finished first-run setup: the month's days are stored (here its first and last, still to come)
        val days = listOf(10L, 39L).map { Day("04:00", "05:30", "12:00", "15:30", "18:00", "19:30", "03:50", "00:00",
            Date(System.currentTimeMillis() + it * 86_400_000), Date(), "", "", 9) }
        // The days are stored before any activity is built, so the first start already finds them.
        runBlocking { db.dayDao().insertAll(days) }
    }

    /** a new start of the main screen, then its Quran page, which reads the stored user */
    private fun openQuran(): AppCompatActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.alquraan_nav
        // The page label is empty until the PDF is loaded, so the test waits for text before
        // reading it.
        waitFor { activity.findViewById<PDFView>(R.id.pdfView).text.isNotEmpty() }
        return activity
    }

    private fun AppCompatActivity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * The label has the form "page <n> / <count>".
     */
    private fun AppCompatActivity.page() = findViewById<PDFView>(R.id.pdfView).text.toString()

    @Test
    fun bookmarkedPageIsKeptAcrossStartsAndUpGoesToTheFirstPage() {
        var quran = openQuran()
        assertEquals("page 1 / 5", quran.page())
        // fabOptions toggles the clOptions panel: it shows on the first tap and hides again on the
        // second.
        quran.tap(R.id.fabOptions)
        assertEquals(View.VISIBLE, quran.findViewById<View>(R.id.clOptions).visibility)
        quran.tap(R.id.fabOptions)
        assertEquals(View.GONE, quran.findViewById<View>(R.id.clOptions).visibility)
        // Each tap on the PDF view moves one page forward, so two taps go from page 1 to page 3.
        quran.tap(R.id.pdfView)
        quran.tap(R.id.pdfView)
        quran.tap(R.id.fabBookMark)
        // The bookmark is stored as 2 while the label shows page 3, so the stored page is one less
        // than the label's number.
        waitFor { runBlocking { db.userDao().getUserInfo() }!!.bookmarkedQuraanPage == 2 }

        quran = openQuran()
        // The new start opens at the bookmarked page instead of page 1.
        assertEquals("page 3 / 5", quran.page())
        quran.tap(R.id.pdfView)
        assertEquals("page 4 / 5", quran.page())
        // From page 4, fabGoToBookmark goes back to the bookmark, page 3, and fabUp then goes to
        // page 1.
        quran.tap(R.id.fabGoToBookmark)
        assertEquals("page 3 / 5", quran.page())
        quran.tap(R.id.fabUp)
        assertEquals("page 1 / 5", quran.page())
    }
}
