/*
 * Robolectric tests drive the app's start-up: the splash screen, the first-run settings screen it
 * opens, and the branches for update notices, a missing location and an unreachable server. Before
 * each test, freshInstall starts a local prayer-times server on the rule's folder and writes
 * online update info there, and stop shuts the server down afterwards. The helpers build on each
 * other: splash launches SplashActivity, nextStarted takes the activity it launched,
 * firstRunSettings opens that settings screen, and locate feeds it a GPS fix. Results are read
 * back from started intents, toasts, dialogs and the database shared with the activities.
 */
package com.evlara.ramadancalender.views

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evlara.ramadancalender.DataFolder
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.app
import com.evlara.ramadancalender.await
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.freshSeededDatabase
import com.evlara.ramadancalender.startPrayerTimesServer
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.views.activities.MainActivity
import com.evlara.ramadancalender.views.activities.SettingsActivity
import com.evlara.ramadancalender.views.activities.SplashActivity
import com.evlara.ramadancalender.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import prayertimes.PrayerTimesServer
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.chrono.HijrahDate
import java.util.Locale

/** Start-up and first-run setup: the splash, the first-run settings screen and their branches. */
@RunWith(RobolectricTestRunner::class)
class StartupAndFirstRunTest {
    /**
     * Root folder handed to the prayer-times server; the update-info file is written under it too.
     */
    @get:Rule
    val folder = DataFolder()
    /**
     * The activities use this same database, so clearing isFirstRun here is enough to make the
     * splash open MainActivity instead of the settings screen.
     */
    private val db = freshSeededDatabase()
    private lateinit var server: PrayerTimesServer

    /** a fresh install (seeded database), the prayer-times server, and online update info for version 21 */
    @Before
    fun freshInstall() {
        server = startPrayerTimesServer(folder.root)
        // Version 21 brings up no update dialog, as submitWithoutALocationSendsNothing shows;
        // aNewerOnlineVersionShowsTheUpdateDialog rewrites it to 22 to get one.
        onlineAppVersion(21)
    }

    @After
    fun stop() {
        // Stops whichever server is current, including the one that
        // serverDownShowsTheErrorDialogAndRetrySucceedsOnceItIsBack restarts and stores back into
        // server.
        server.stop()
    }

    /**
     * writeText replaces the file, so a later call overrides the version written in freshInstall.
     * Hijri year 1448 and Gregorian year 2027 decide which Ramadan the first-run test expects:
     * month 9 of 1448, starting 08-02-2027.
     */
    private fun onlineAppVersion(version: Int) = File(folder.root, AppConstants.UPDATE_INFO_PATH).apply { mkdirs() }
        .resolve("info.json").writeText("""{"id": 1, "latest_app_version": $version, "hijri_year": 1448, "gregorian_year": 2027}""")

    /**
     * Robolectric removes each started intent it returns, so every call consumes one launch; await
     * hands back a non-null intent.
     */
    private fun nextStarted(): Intent = await { shadowOf(app).nextStartedActivity }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** the splash of a fresh install hands over to the settings screen, whose spinners fill from the database */
    private fun firstRunSettings(): SettingsActivity {
        splash()
        val intent = nextStarted()
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // The method spinner gaining an adapter marks that the lists from the database have
        // arrived.
        await { settings.findViewById<Spinner>(R.id.spnMethod).adapter }
        return settings
    }

    /** the user allows the location, the device has a fix, the user taps "update location" */
    private fun SettingsActivity.locate() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The simulated fix comes from the GPS provider, so that provider must be enabled for
        // updates on it to be delivered.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        findViewById<View>(R.id.btnUpdateLocation).performClick()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.04; longitude = 31.24 })
        await { findViewById<TextView>(R.id.txtUpdateLocationStatus).takeIf { it.visibility == View.VISIBLE } }
    }

    /**
     * Matches only a showing dialog that holds txtInfoText, the app's message dialog, and not
     * whatever other dialog happens to be latest.
     */
    private fun infoDialog(): Dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.txtInfoText) != null } }

    @Test
    fun splashOpensSettingsOnAFreshInstallAndMainOnceSetUp() {
        val settings = firstRunSettings()
        assertEquals(2, settings.findViewById<Spinner>(R.id.spnSchool).adapter.count)
        assertEquals(14, settings.findViewById<Spinner>(R.id.spnMethod).adapter.count)

        runBlocking { db.userDao().update(db.userDao().getUserInfo()!!.apply { isFirstRun = false }) }
        splash()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun firstRunSubmitStoresTheMonthOfTheChosenSettingsAndOpensMain() {
        val settings = firstRunSettings()
        settings.locate()
        assertFalse(settings.findViewById<View>(R.id.btnUpdateLocation).isEnabled)
        assertEquals(settings.getString(R.string.current_location, settings.getString(R.string.update_failed)),
            settings.findViewById<TextView>(R.id.txtUpdateLocationStatus).text.toString())

        settings.findViewById<Spinner>(R.id.spnSchool).setSelection(1)
        settings.findViewById<Spinner>(R.id.spnMethod).setSelection(4)
        settings.findViewById<View>(R.id.btnSubmit).performClick()

        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(settings.getString(R.string.updated_successfully), ShadowToast.getTextOfLatestToast())
        // Rows for Hijri month 9 must cover exactly that month's days as java.time's Hijrah
        // calendar counts them, so either 29 or 30.
        val days = runBlocking { db.dayDao().getAllDaysOfMonth(9) }
        assertEquals(HijrahDate.of(1448, 9, 1).lengthOfMonth(), days.size)
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        // Both dates go through one Gregorian pattern, so the stored hijriDate keeps 1448-09-01 as
        // its plain day, month and year fields.
        assertEquals(listOf("01-09-1448", "08-02-2027"), listOf(format.format(days[0].hijriDate!!), format.format(days[0].gregorianDate!!)))
        // Compares the first five characters as text, which orders times only when they are
        // zero-padded, as in 04:55 before 06:20.
        days.forEach { assertTrue(it.fajr!!.take(5) < it.sunrise!!.take(5)) }
        // The saved user may land after MainActivity starts, so this waits for the row with
        // isFirstRun cleared.
        val user = await { runBlocking { db.userDao().getUserInfo() }!!.takeIf { !it.isFirstRun } }
        assertEquals(listOf(30.04, 31.24, 1, 4), listOf(user.latitude, user.longitude, user.schoolId, user.methodOfCalculation))
    }

    @Test
    fun savedSchoolAndMethodShowAlsoWhenTheUserInfoArrivesAfterTheLists() {
        // With no user row the screen starts with nothing to select. The row is inserted only
        // after both adapters exist, so the selection has to follow user info that arrives late.
        runBlocking { db.userDao().deleteAllUsers() }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val school = settings.findViewById<Spinner>(R.id.spnSchool)
        val method = settings.findViewById<Spinner>(R.id.spnMethod)
        waitFor { school.adapter != null && method.adapter != null }
        runBlocking { db.userDao().insert(UserInfo(21.4225, 39.8262, "EET", true, 7, 1, 0, 0).apply { id = 1 }) }
        waitFor { school.selectedItemPosition == 1 && method.selectedItemPosition == 6 }
    }

    @Test
    fun aNewerOnlineVersionShowsTheUpdateDialog() {
        onlineAppVersion(22)
        splash()
        // Without a newer online version the splash goes straight on, so this dialog comes from
        // version 22. Its negative button still continues to settings.
        var dialog = await { ShadowDialog.getLatestDialog() as AlertDialog? }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(SettingsActivity::class.java.name, nextStarted().component!!.className)

        val second = splash()
        // The first dialog stays the latest until the second splash shows its own, hence the
        // identity check.
        dialog = await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it !== dialog } }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val link = nextStarted()
        assertEquals(listOf(Intent.ACTION_VIEW, second.getString(R.string.ramadan_calendar_download_url)), listOf(link.action, link.dataString))
        assertTrue(second.isFinishing)
    }

    @Test
    fun submitWithoutALocationSendsNothing() {
        val settings = firstRunSettings()
        settings.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(settings.getString(R.string.location_not_saved), ShadowToast.getTextOfLatestToast())
        // Advances the main looper by 200 ms of simulated time with short real pauses, giving
        // background work time to show a dialog or start an activity before asserting that none
        // did.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(runBlocking { db.dayDao().getAllDaysOfMonth(9) }.isEmpty())
    }

    @Test
    fun serverDownShowsTheErrorDialogAndRetrySucceedsOnceItIsBack() {
        val settings = firstRunSettings()
        settings.locate()
        // The port is kept so that the restarted server listens where the screen was already
        // sending its requests.
        val port = server.port()
        server.stop()
        settings.findViewById<View>(R.id.btnSubmit).performClick()
        val dialog = infoDialog()
        assertEquals(settings.getString(R.string.internet_error_message), dialog.findViewById<TextView>(R.id.txtInfoText).text.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        server = PrayerTimesServer.start(port, folder.root)
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
