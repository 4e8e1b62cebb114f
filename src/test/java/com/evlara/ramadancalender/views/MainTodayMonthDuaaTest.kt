/*
 * Robolectric tests that start MainActivity with the same "UpdateInfo" extra SplashActivity sends,
 * over a freshly seeded database and a DataFolder whose root holds the JSON documents the app
 * reads as online content. storeDays writes Ramadan days relative to today's date. openMain builds
 * the activity and blocks until the Today page shows its times and duaa. page and started let a
 * test reach a pager page, or take the intent a click launched. BaseFragment.dialog is static, so
 * it is cleared before each test, otherwise a dialog from an earlier test would carry over.
 */
package com.evlara.ramadancalender.views

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.NetworkDispatcher
import com.evlara.ramadancalender.Answer
import com.evlara.ramadancalender.DataFolder
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.answer
import com.evlara.ramadancalender.app
import com.evlara.ramadancalender.await
import com.evlara.ramadancalender.data.enums.HadeethType
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.repositories.DayRepo
import com.evlara.ramadancalender.freshSeededDatabase
import com.evlara.ramadancalender.startPrayerTimesServer
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.DateUtils
import com.evlara.ramadancalender.views.activities.MainActivity
import com.evlara.ramadancalender.views.activities.SideFragsActivity
import com.evlara.ramadancalender.views.fragments.BaseFragment
import com.evlara.ramadancalender.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The main screen and its Today, Month and Duaa pages, started as SplashActivity starts them. */
@RunWith(RobolectricTestRunner::class)
class MainTodayMonthDuaaTest {
    /**
     * The test at the message dialog writes a message document under folder.root and expects the
     * app to show it, so files placed here act as the online content.
     */
    @get:Rule
    val folder = DataFolder()
    /**
     * The duaa rows the assertions compare against, such as getDuaaById(1) and getDuaaById(2),
     * come from this database's seed rather than from the tests.
     */
    private val db = freshSeededDatabase()
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. The L suffix keeps the products with day offsets in
     * Long arithmetic.
     */
    private val dayMs = 24 * 60 * 60 * 1000L

    @Before
    fun start() {
        BaseFragment.dialog = null
    }

    /** [count] days of Ramadan (hijri days 1, 2, …), the first [firstDay] days from today */
    private fun storeDays(firstDay: Int, count: Int = 3) = runBlocking {
        // Days are placed relative to the same DateUtils clock the Today page uses, so "today"
        // agrees between the test and the app.
        val today = DateUtils.getInstance().currentDate.time
        val hijri = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        // Row it is hijri day it + 1 of month 9, dated firstDay + it days from today. For example,
        // storeDays(-1) stores 1 Ramadan yesterday, 2 Ramadan today and 3 Ramadan tomorrow. The
        // times are fixed, so corrections can be checked against them: 04:30 Fajr, 18:00 Maghrib
        // and 04:20 Imsak.
        db.dayDao().insertAll((0 until count).map {
            Day("04:30", "06:00", "12:00", "15:30", "18:00", "19:30", "04:20", "00:00", Date(today + (firstDay + it) * dayMs),
                hijri.parse("${it + 1}-09-1448"), "day", "رمضان", 9)
        })
    }

    /** MainActivity as SplashActivity opens it, with the online update info, once Today shows its times */
    private fun openMain(updateInfo: UpdateInfo = UpdateInfo.defaultUpdateInfo()): MainActivity {
        // MainActivity reads the online versions from the "UpdateInfo" extra, as it does when
        // SplashActivity starts it.
        val intent = Intent(app, MainActivity::class.java).putExtra("UpdateInfo", updateInfo)
        // setup() drives the activity through create, start and resume, so the pager and its
        // fragments exist when it returns.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The Today page fills its text asynchronously from the database. Asserting before both
        // fields are non-empty would read blank text.
        waitFor { main.text(R.id.txtFajer).isNotEmpty() && main.text(R.id.txtDuaa).isNotEmpty() }
        return main
    }

    /**
     * The text of the TextView with this id under the receiver view. Used for pager pages, list
     * rows and dialogs.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Searches under the ViewPager, so ids inside any attached page are found.
     */
    private fun MainActivity.text(id: Int) = findViewById<View>(R.id.viewPager).text(id)
    /** the page the user sees after swiping to page n */
    private fun MainActivity.page(n: Int): View {
        // Setting currentItem first makes the pager attach the fragment at n. Otherwise the tag
        // lookup can return null and the !! fails.
        findViewById<ViewPager>(R.id.viewPager).currentItem = n
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each page
        // fragment.
        return supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$n")!!.requireView()
    }

    /** the last screen the app started (an earlier permission prompt of TodayFrag is left out) */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity.also { shadowOf(app).clearNextStartedActivities() }

    @Test
    fun mainShellSwitchesPagesExitsOnSecondBackAndShowsTheLocationSnackbar() {
        // Today is stored as 1 Ramadan, so the Today page has times to show and openMain can
        // return.
        storeDays(0)
        // Location permission plus an enabled GPS provider let the app follow the device location.
        // The snackbar step later in this test depends on that.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The saved location, 21.42 N 39.83 E, that the simulated fix is later compared against.
        AppConstants.userInfo = UserInfo(21.42, 39.83, "EET", false, 4, 1, 0, 0)
        val main = openMain()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // The app opens on page 2, Today.
        assertEquals(2, pager.currentItem)
        // The index of each item in this list is the page it selects: Quran 0, Month 1, Today 2,
        // Duaa 3, Settings 4.
        val items = listOf(R.id.alquraan_nav, R.id.month_calender_nav, R.id.today_nav, R.id.duaa_nav, R.id.settings_nav)
        // Selecting items from Settings down to Quran checks that the bottom navigation drives the
        // pager. The Quran item comes last, so its toast is the latest one checked next.
        for ((page, item) in items.withIndex().reversed()) {
            nav.selectedItemId = item
            assertEquals(page, pager.currentItem)
        }
        assertEquals(app.getString(R.string.alquraan_guid_message), ShadowToast.getTextOfLatestToast())
        // Here the pager drives the bottom navigation instead: a page change must update the
        // selected item.
        for ((page, item) in items.withIndex()) {
            pager.setCurrentItem(page, true)
            assertEquals(item, nav.selectedItemId)
        }

        // the device is now 300 km away from the saved location
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.47; longitude = 39.61 })
        // The card appears once the app sees the device far from the saved location.
        val card = main.findViewById<View>(R.id.snackbarCard)
        waitFor { card.visibility == View.VISIBLE }
        // The test goes back to Today first, so page 4 below can only come from the card's action.
        pager.currentItem = 2
        // The snackbar action opens Settings (page 4) and hides the card.
        main.findViewById<View>(R.id.btnAction).performClick()
        assertEquals(4, pager.currentItem)
        assertEquals(View.GONE, card.visibility)

        // The first back press only warns with a toast.
        main.onBackPressed()
        assertEquals(app.getString(R.string.back_to_exit), ShadowToast.getTextOfLatestToast())
        // After 2100 ms the first press no longer counts. So the next press only warns again, and
        // the third, made at once, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun todayShowsTheCorrectedTimesAndTheDuaaOfTheHijriDayItsShortcutsOpenTheSideScreensAndItsImageIsShared() {
        // Yesterday is 1 Ramadan, so today is hijri day 2.
        storeDays(-1)
        // The Today page applies the stored corrections: 04:30 becomes 04:32, Maghrib 18:00
        // becomes 06:01 (shown in 12-hour form) and Imsak 04:20 becomes 04:17. Sunrise stays at
        // 06:00.
        runBlocking { db.correctionDoseDao().update(PrayerTimesCorrectionDose(1, 0, 2, 0, 0, 1, 0, -3)) }
        val main = openMain()
        assertEquals("02 رمضان", main.text(R.id.txtHijriDate))
        assertEquals(DateUtils.getInstance().dateToStringFormat(DateUtils.getInstance().currentDate), main.text(R.id.txtGregorianDate))
        assertEquals(listOf("04:32", "06:00", "06:01", "04:17"), listOf(R.id.txtFajer, R.id.txtSunrise, R.id.txtMaghrib, R.id.txtImsak).map { main.text(it) })
        // The countdown is hidden once Ramadan has begun.
        assertEquals(View.GONE, main.findViewById<View>(R.id.txtRemainingTillRamadan).visibility)
        // The duaa shown is the one whose id equals the hijri day, here 2.
        assertEquals(runBlocking { db.duaaDao().getDuaaById(2) }.text, main.text(R.id.txtDuaa))

        // Sharing opens SideFragsActivity. The screen to show travels in the static
        // AppConstants.FRAG_ACTION_ID, and the text travels as a TextToShare extra.
        main.findViewById<View>(R.id.btnShareDuaa).performClick()
        val share = started()!!
        assertEquals(SideFragsActivity::class.java.name, share.component!!.className)
        assertEquals(R.id.action_global_to_shareTextFragment, AppConstants.FRAG_ACTION_ID)
        assertEquals(main.text(R.id.txtDuaa), share.getParcelableExtra<TextToShare>("TextToShareObject")!!.text)

        // Each Today shortcut button and the navigation action it must leave in FRAG_ACTION_ID.
        val shortcuts = mapOf(R.id.btnGeneralImages to R.id.action_global_to_imagesViewerFrag,
            R.id.btnRamadanImages to R.id.action_global_to_ramadanAndEidImageFrag,
            R.id.btnGoToHadeethFrag to R.id.action_global_to_hadeethFrag,
            R.id.btnGoToAthkarFrag to R.id.action_global_athkarCategoriesFrag)
        // started() clears the recorded intents each time, so every iteration sees only the screen
        // its own click opened.
        for ((button, action) in shortcuts) {
            main.findViewById<View>(button).performClick()
            assertEquals(SideFragsActivity::class.java.name, started()!!.component!!.className)
            assertEquals(action, AppConstants.FRAG_ACTION_ID)
        }

        // no interstitial ad shows, so the image share goes straight to the chooser
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val shareImage = main.findViewById<View>(R.id.btnShareGeneralImage)
        // The click listener is attached asynchronously, after the image is ready. Clicking
        // earlier would do nothing.
        waitFor { shareImage.hasOnClickListeners() }
        shareImage.performClick()
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val image = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png", "content"), listOf(image.action, image.type, image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme))
    }

    @Test
    fun beforeRamadanTodayCountsDownToTheFirstDayAndAfterItShowsTheLastDay() {
        // The first stored day is five days ahead, and the countdown text ends in ": 4".
        storeDays(5)
        var main = openMain()
        assertEquals("01 رمضان", main.text(R.id.txtHijriDate))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.txtRemainingTillRamadan).visibility)
        assertTrue(main.text(R.id.txtRemainingTillRamadan).endsWith(": 4"))
        // Before Ramadan, the first day's duaa (id 1) is shown.
        assertEquals(runBlocking { db.duaaDao().getDuaaById(1) }.text, main.text(R.id.txtDuaa))

        // All stored days are removed, so only the new set below is seen by the second activity.
        runBlocking { db.dayDao().deleteAllDays() }
        // Days 1 to 3 fall 7, 6 and 5 days ago, all in the past, so Today falls back to the last
        // stored day, 3 Ramadan.
        storeDays(-7)
        main = openMain()
        assertEquals("03 رمضان", main.text(R.id.txtHijriDate))
        assertEquals(View.GONE, main.findViewById<View>(R.id.txtRemainingTillRamadan).visibility)
    }

    @Test
    fun bookmarkingTheRandomHadeethFlipsItsIconAndIsStored() {
        storeDays(0)
        // A single hadeeth, id 7, starts unbookmarked. This is the row the random card can show.
        runBlocking { db.hadeethDao().insert(Hadeeth(7, "النية", "", "إنما الأعمال بالنيات", false, "متفق عليه", HadeethType.HADEETH.toString())) }
        val main = openMain()
        waitFor { main.text(R.id.txtTitle) == "النية" }
        val button = main.findViewById<View>(R.id.btnBookmark)
        // Reads the bookmarked column of row 7 directly from the table, bypassing the DAO the
        // screen uses.
        fun stored() = db.query("select bookmarked from hadeeth_and_athkar where id = ?", arrayOf(7)).use { it.moveToFirst(); it.getInt(0) == 1 }
        // Each tap must both store the new state and swap the icon drawable. waitFor covers the
        // asynchronous database write.
        button.performClick()
        waitFor { stored() && shadowOf(button.background).createdFromResId == R.drawable.ic_baseline_bookmarked_24 }
        button.performClick()
        waitFor { !stored() && shadowOf(button.background).createdFromResId == R.drawable.ic_baseline_bookmark_border_accent_24 }

        main.findViewById<View>(R.id.btnShareHadeeth).performClick()
        assertEquals("إنما الأعمال بالنيات", started()!!.getParcelableExtra<TextToShare>("TextToShareObject")!!.text)
    }

    @Test
    fun aNewerUserMessageShowsItsDialogOnce() {
        storeDays(0)
        // The body uses "///" where the dialog must show a line break, as the assertion on
        // "سطر\nسطر" requires.
        File(folder.root, "messages_to_users/1WekoqbyaQr83au1tD4H/ramadan_calendar").apply { mkdirs() }.resolve("message.json")
            .writeText("""{"title":"رمضان كريم","body":"سطر///سطر","image":"","action_type":"NONE","action_text":"حسنا","action_content":"","show":true}""")
        // The seventh value, 1, is the online user-message version. It is newer than the seeded
        // one, so the message is fetched and shown.
        val online = UpdateInfo(1, 0, 0, 0, 21, 0, 1, 0, 0, 1443, 2022, 0)
        openMain(online)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtBody) != null }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("سطر\nسطر", dialog.findViewById<TextView>(R.id.txtBody).text.toString())
        // Closing the dialog must store version 1 as seen.
        dialog.findViewById<View>(R.id.btnCloseDialog).performClick()
        waitFor { runBlocking { db.updateInfoDao().getUpdateInfo() }!!.user_message == 1 }

        // The list of shown dialogs is cleared, so the check below sees only what the second start
        // shows.
        ShadowDialog.reset()
        openMain(online)
        // The 500 ms give the second start time to show a dialog if it were going to. With the
        // stored version equal to the online one, none appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.txtBody) != null })
    }

    @Test
    fun monthListsTheCorrectedDaysShowsADayAndSharesTheMonthImage() {
        // Thirty days starting today, the full month the list must show.
        storeDays(0, 30)
        // This dose leaves Fajr at 04:30 but moves Maghrib to 06:01 and Imsak to 04:17. The
        // assertions below expect exactly those values.
        runBlocking { db.correctionDoseDao().update(PrayerTimesCorrectionDose(1, 0, 0, 0, 0, 1, 0, -3)) }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val month = openMain().page(1)
        val rows = month.findViewById<RecyclerView>(R.id.rvDays)
        // Both conditions are needed: the adapter count comes from the database, and the first row
        // must also be laid out before its text is read.
        waitFor { rows.adapter!!.itemCount == 30 && rows.getChildAt(0) != null }
        assertEquals(app.getString(R.string.month_day_imsak, "04:17"), rows.getChildAt(0).text(R.id.txtImsak))
        // Tapping the second row opens a dialog for day 2 with its corrected times.
        rows.getChildAt(1).performClick()
        val day = ShadowDialog.getLatestDialog()
        assertEquals(listOf("02 رمضان", "04:30", "06:01"), listOf(R.id.txtHijriDate, R.id.txtFajer, R.id.txtMaghrib).map { day.findViewById<TextView>(it).text.toString() })

        // Sharing the month first shows a warning dialog, and its OK button continues the share.
        month.findViewById<View>(R.id.btnShareMonth).performClick()
        val warning = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.time_difference_warning_message), warning.findViewById<TextView>(R.id.txtInfoText).text.toString())
        warning.findViewById<View>(R.id.btnOk).performClick()
        var chooser: Intent? = null
        // started() consumes each launched intent, so the loop keeps the first chooser it finds.
        // Other intents may be recorded before it.
        waitFor { started()?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image is served through the app's FileProvider, whose files live under
        // cacheDir/shared_images.
        assertEquals("com.evlara.ramadancalender.fileprovider", uri.authority)
        // the image holds a row (of at least 20 px) for every day of the month, more than the screen shows
        assertTrue(BitmapFactory.decodeFile(File(app.cacheDir, "shared_images/" + uri.lastPathSegment).path).height > 30 * 20)
    }

    @Test
    fun duaaPageListsTheThirtyNumberedDuaa() {
        storeDays(0)
        val duaa = openMain().page(3).findViewById<RecyclerView>(R.id.rvDuaa)
        // The seed holds 30 duaa. The first row must be bound before its number and text are read.
        waitFor { duaa.adapter!!.itemCount == 30 && duaa.getChildAt(0) != null }
        assertEquals("1", duaa.getChildAt(0).text(R.id.txtDuaaNumber))
        assertEquals(runBlocking { db.duaaDao().getDuaaById(1) }.text, duaa.getChildAt(0).text(R.id.txtDuaaText))
    }

    @Test
    fun twoDownloadsAtOnceLeaveOneMonthOfDaysAndLaterOnesStartNoMoreNetworkThreads() {
        // A local server provides the prayer-times API, with files under folder.root.
        val server = startPrayerTimesServer(folder.root)
        try {
            // The user is at 30.04 N 31.24 E, method 5 and school 0.
            val user = UserInfo(30.04, 31.24, "EET", false, 5, 0, 0, 0)
            val updateInfo = UpdateInfo.defaultUpdateInfo().apply { hijri_year = 1448 }
            // Each onlineUpdate call takes two Answers, so answers[0] and [1] belong to the first
            // call and [2] and [3] to the second.
            val answers = List(4) { Answer<String>() }
            // Two downloads are started back to back, without waiting, so they overlap.
            repeat(2) { DayRepo(app).onlineUpdate(updateInfo, user, answers[2 * it], answers[2 * it + 1]) }
            // The test waits until every Answer holds a value, that is, until both downloads have
            // reported.
            for (answer in answers) await { answer.value }
            val days = runBlocking { db.dayDao().getAllDaysOfMonth(9) }
            // No gregorian date may appear twice, and the count must stay within one hijri month
            // (29 or 30). Two full overlapping inserts would double the rows.
            assertEquals(days.size, days.map { it.gregorianDate }.distinct().size)
            assertTrue(days.size in 29..30)

            // Counts Volley's NetworkDispatcher threads, which are started with each new
            // RequestQueue.
            fun networkThreads() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher }
            val threads = networkThreads()
            // The count must not change after a further download, so the later request adds no
            // dispatcher threads.
            answer<String> { DayRepo(app).onlineUpdate(updateInfo, user, it, Answer()) }
            assertEquals(threads, networkThreads())
        } finally {
            // The server is stopped even when an assertion fails, so its port and thread do not
            // leak into later tests.
            server.stop()
        }
    }
}
