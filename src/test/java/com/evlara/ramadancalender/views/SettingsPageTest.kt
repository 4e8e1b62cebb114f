/*
 * Robolectric tests of the Settings page against a local prayer-times server. An HttpServer sits
 * in front of it, records each query string, and answers 500 with no body while down is set.
 * start() seeds the user row and points AppConstants.PRAYER_TIMES_API_URL at that front server. It
 * resets static flags, then runs one download so days exist. Finally it clears the recorded
 * queries, so each test sees only its own requests. openSettings must run before the page helpers,
 * because spinner, text and tap all read the page it sets. submitAndWait then taps submit and
 * blocks until a toast and a new query have arrived.
 */
package com.evlara.ramadancalender.views

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evlara.ramadancalender.Answer
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.answer
import com.evlara.ramadancalender.app
import com.evlara.ramadancalender.data.enums.ActivityFrom
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.repositories.DayRepo
import com.evlara.ramadancalender.freshSeededDatabase
import com.evlara.ramadancalender.startPrayerTimesServer
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.viewmodels.SettingsFragViewModel
import com.evlara.ramadancalender.views.activities.MainActivity
import com.evlara.ramadancalender.views.fragments.BaseFragment
import com.evlara.ramadancalender.views.fragments.SettingsFrag
import com.evlara.ramadancalender.views.fragments.TodayFrag
import com.evlara.ramadancalender.waitFor
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prayertimes.PrayerTimesServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL

/** The Settings page of MainActivity, for a user past the first-run setup (Mecca, Tehran method id 7, Hanafi, -1 day). */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private val db = freshSeededDatabase()
    private lateinit var server: PrayerTimesServer
    private lateinit var front: HttpServer
    /** the queries the prayer-times server got; while `down`, it answers 500 */
    private val queries = mutableListOf<String>()
    private var down = false

    @Before
    fun start() {
        // The stored user is at Mecca with method id 7, school 1 and hijri adjustment -1. id = 1
        // makes update hit the existing seeded row.
        runBlocking { db.userDao().update(UserInfo(21.4225, 39.8262, "EET", false, 7, 1, 0, -1).apply { id = 1 }) }

        // File(".") serves from the working directory.
        server = startPrayerTimesServer(File("."))
        // Port 0 lets the system choose a free port, which is read back on the next lines to build
        // the API URL.
        front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                synchronized(queries) { queries += ex.requestURI.query }
                // The request is forwarded with rawQuery, so encoding is preserved, and the real
                // server's bytes are returned unchanged.
                val body = if (down) ByteArray(0) else URL(server.url() + "?" + ex.requestURI.rawQuery).readBytes()
                // For HttpServer, a length of -1 means no body will follow, which matches the
                // empty 500 reply.
                ex.sendResponseHeaders(if (down) 500 else 200, if (down) -1 else body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        AppConstants.PRAYER_TIMES_API_URL = "http://127.0.0.1:${front.address.port}/v1/hijriCalendar"
        // Static flags are reset here, so values left by an earlier test do not carry over.
        AppConstants.usedTheSingleSettingsUpdate = false
        BaseFragment.showNo = 0
        // The seeding download runs before any test, and its query is then cleared on the next
        // line.
        answer<String> { DayRepo(app).onlineUpdate(UpdateInfo.defaultUpdateInfo(), storedUser(), it, Answer()) }
        queries.clear()
    }

    @After
    fun stop() {
        front.stop(0)
        server.stop()
    }

    private fun storedUser() = runBlocking { db.userDao().getUserInfo()!! }
    private fun lastQuery() = synchronized(queries) { queries.lastOrNull() }

    private lateinit var main: MainActivity
    private lateinit var page: View

    /** MainActivity as the splash opens it, switched to the Settings page once the saved choices show */
    private fun openSettings() {
        main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("UpdateInfo", UpdateInfo.defaultUpdateInfo())).setup().get()
        // Page 4 is Settings.
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 4
        page = main.supportFragmentManager.fragments.first { it is SettingsFrag }.requireView()
        // The spinners fill, and the -1 radio button is checked, only once the stored user has
        // been loaded. Reading earlier would see default choices.
        waitFor { spinner(R.id.spnMethod).count > 0 && spinner(R.id.spnSchool).count > 0 &&
            page.findViewById<RadioButton>(R.id.rdbAdjNeg1).isChecked }
    }

    private fun spinner(id: Int) = page.findViewById<Spinner>(id)
    private fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
    private fun tap(id: Int) = page.findViewById<View>(id).performClick()
    private fun tapOnDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    private fun started() = shadowOf(app).nextStartedActivity

    private fun submitAndWait() {
        // The query count before submitting. A later count greater than this proves a request was
        // sent, not just a toast shown.
        val before = queries.size
        tap(R.id.btnSubmit)
        waitFor { ShadowToast.shownToastCount() > 0 && queries.size > before }
    }

    @Test
    fun newLocationSchoolMethodAndAdjustmentAreDownloadedAndTodayShowsTheNewTimes() {
        openSettings()
        // Today's Fajr is recorded before the change, so the test can later see it replaced.
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val todayView = main.supportFragmentManager.fragments.first { it is TodayFrag }.requireView()
        waitFor { todayView.findViewById<TextView>(R.id.txtFajer).text.isNotEmpty() }
        val fajrBefore = todayView.findViewById<TextView>(R.id.txtFajer).text.toString()
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 4

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The location button starts a location request. The simulated Cairo fix then answers it.
        tap(R.id.btnUpdateLocation)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.04; longitude = 31.24 })
        waitFor { text(R.id.btnUpdateLocation) == app.getString(R.string.location_updated) }
        // School position 0 and method position 7 are chosen here. Position 7 is sent as method=8,
        // because positions from 6 onward map to id + 1, with no id 6.
        spinner(R.id.spnSchool).setSelection(0)
        spinner(R.id.spnMethod).setSelection(7)
        tap(R.id.rdbAdj1)
        submitAndWait()

        // Month 9 and year 1443 come from the default UpdateInfo. Adjustment 1 comes from the
        // rdbAdj1 radio button.
        assertEquals("latitude=30.04&longitude=31.24&method=8&school=0&month=9&year=1443&adjustment=1", lastQuery())
        assertEquals(app.getString(R.string.updated_successfully), ShadowToast.getTextOfLatestToast())
        // The stored user is written after the download, so the test waits for the new method
        // before reading the other fields.
        waitFor { storedUser().methodOfCalculation == 8 }
        assertEquals(listOf(30.04, 31.24, 0, 1), storedUser().run { listOf(latitude, longitude, schoolId, selectedHijriAdjustment) })
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        // Today reloads from the new days, so its Fajr must change.
        waitFor { todayView.findViewById<TextView>(R.id.txtFajer).text.toString() != fajrBefore }
    }

    @Test
    fun methodIdAndSpinnerPositionRoundTripAroundTheMissingId6() {
        openSettings()
        // Stored method id 7 shows at spinner position 6, and school 1 shows at position 1.
        assertEquals(listOf(6, 1), listOf(spinner(R.id.spnMethod).selectedItemPosition, spinner(R.id.spnSchool).selectedItemPosition))
        submitAndWait()
        assertTrue(lastQuery()!!.contains("method=7&school=1"))
        // Position 5 is below the gap, so it maps to id 5 unchanged.
        spinner(R.id.spnMethod).setSelection(5)
        submitAndWait()
        assertTrue(lastQuery()!!.contains("method=5&school=1"))
    }

    @Test
    fun onlyChangedNonZeroCoordinatesAreApplied() {
        val result = Answer<String>()
        // Latitude 0.0 is given as the new value. The query and the stored user keep 21.4225,
        // while the changed longitude is applied. The values 1 and 6 produce school=1 and
        // method=7.
        SettingsFragViewModel(app).updateUser(ActivityFrom.SettingsFragment, UpdateInfo.defaultUpdateInfo(),
            arrayListOf(0.0, 31.24), 1, 6, -1, result)
        waitFor { result.value != null && storedUser().longitude == 31.24 }
        assertEquals("latitude=21.4225&longitude=31.24&method=7&school=1&month=9&year=1443&adjustment=-1", lastQuery())
        assertEquals(21.4225, storedUser().latitude, 0.0)
    }

    @Test
    fun aFailedDownloadShowsUpdateFailedAndTheRetryDialogWhoseOkTriesAgain() {
        openSettings()
        // While down is set, the front server answers 500, so the download fails.
        down = true
        submitAndWait()
        assertEquals(app.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.internet_error_message), dialog.findViewById<TextView>(R.id.txtInfoText).text.toString())
        down = false
        // Old toasts are cleared, so the wait below can only match the retry's toast.
        ShadowToast.reset()
        tapOnDialog(R.id.btnOk)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.updated_successfully) }
        // Exactly two queries arrive: the failed one and the retry started by OK.
        assertEquals(2, queries.size)
    }

    @Test
    fun plusAndMinusChangeTheStoredCorrectionsAndResetSetsAllSevenToZero() {
        openSettings()
        waitFor { text(R.id.txtFajr) == "0" }
        // Each tap changes a correction by one: Fajr 0 to 1 to 2, Isha 0 to -1 and Imsak 0 to 1.
        // The wait after each tap covers the asynchronous store.
        tap(R.id.btnAddFajr)
        waitFor { text(R.id.txtFajr) == "1" }
        tap(R.id.btnAddFajr)
        waitFor { text(R.id.txtFajr) == "2" }
        tap(R.id.btnRemoveIsha)
        waitFor { text(R.id.txtIsha) == "-1" }
        tap(R.id.btnAddImsak)
        waitFor { text(R.id.txtImsak) == "1" }
        val stored = runBlocking { db.correctionDoseDao().getCorrectionDose() }
        assertEquals(listOf(1, 2, -1), listOf(stored.imsak, stored.fajr, stored.isha))

        tap(R.id.btnResetTimeAdjustment)
        waitFor { text(R.id.txtFajr) == "0" && text(R.id.txtIsha) == "0" && text(R.id.txtImsak) == "0" }
        val reset = runBlocking { db.correctionDoseDao().getCorrectionDose() }
        // Reset must zero all seven corrections, including the four this test never changed.
        assertEquals(List(7) { 0 }, reset.run { listOf(imsak, fajr, sunrise, duhr, aser, maghrib, isha) })
    }

    @Test
    fun faqOpensItsAnswerAndTheLinksStartTheirIntents() {
        openSettings()
        val faqs = page.findViewById<ExpandableListView>(R.id.lvFAQs)
        // Clicking group 1 expands it, and its answer becomes the child row right after it, at
        // list position 2.
        faqs.performItemClick(faqs.getChildAt(1), 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The list must be measured and laid out again before the new child view exists.
        faqs.measure(0, 0); faqs.layout(0, 0, faqs.measuredWidth, faqs.measuredHeight)
        assertEquals(app.resources.getStringArray(R.array.faqs_answers_array)[1],
            faqs.getChildAt(2).findViewById<TextView>(R.id.txtQuestion).text.toString())

        tap(R.id.btnShareApp)
        started().let { chooser ->
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals(app.getString(R.string.ramadan_calendar_download_url),
                chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
        // Rate, then Yes, opens the download URL.
        tap(R.id.btnRateApp)
        tapOnDialog(R.id.btnYes)
        assertEquals(app.getString(R.string.ramadan_calendar_download_url), started().dataString)
        // Rate, then No, then OK, leads to an email intent, the same one Send feedback opens
        // below.
        tap(R.id.btnRateApp)
        tapOnDialog(R.id.btnNo)
        tapOnDialog(R.id.btnOk)
        assertEquals("message/rfc822", started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        tap(R.id.btnSendFeedback)
        tapOnDialog(R.id.btnOk)
        assertEquals("message/rfc822", started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        // Each social button and the string resource whose URL its ACTION_VIEW intent must carry.
        val links = mapOf(R.id.btnFacebook to R.string.evlara_facebook_url, R.id.btnInstagram to R.string.evlara_insta_url,
            R.id.btnTwitter to R.string.evlara_twitter_url, R.id.btnYoutube to R.string.evlara_youtube_url,
            R.id.btn_aljamia_ad to R.string.islamic_calendar_download_url)
        for ((button, url) in links) {
            tap(button)
            started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(app.getString(url), it.dataString) }
        }
    }
}
