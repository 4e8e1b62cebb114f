/*
 * Checks the local Room database as the seed leaves it, the DAO queries that order or reset rows,
 * and how UserRepo and LocationUtils answer through Answer listeners. Each test gets its own
 * seeded database from freshSeededDatabase(). Rows are written through the DAOs directly so the
 * repositories have to read storage back. Some repository answers come back on the main looper or
 * later, so those tests wait on await, or idle the main looper, before asserting.
 */
package com.evlara.ramadancalender.data

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.evlara.ramadancalender.Answer
import com.evlara.ramadancalender.answer
import com.evlara.ramadancalender.app
import com.evlara.ramadancalender.await
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.RequestedLocationType
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose
import com.evlara.ramadancalender.data.models.RamadanImage
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.repositories.UserRepo
import com.evlara.ramadancalender.freshSeededDatabase
import com.evlara.ramadancalender.utils.LocationUtils
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val db = freshSeededDatabase()

    @Test
    fun freshDatabaseHoldsTheSeededRows() {
        runBlocking {
            // The seeded method ids skip 6, so the expected list is not a plain range.
            assertEquals(listOf(0, 1), db.schoolDao().getAllSchools().map { it.id })
            assertEquals(listOf(0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14), db.methodDao().getAllMethodsOfCalculation().map { it.id })
            assertEquals(30, db.duaaDao().getDuaaById(30).id)
            assertEquals(21, db.updateInfoDao().getUpdateInfo()!!.latest_app_version)
            assertEquals(0, db.correctionDoseDao().getCorrectionDose().fajr)
        }
        // The same seed gives the stored user: a first run, method 3 and timezone EET.
        val user = answer<UserInfo> { UserRepo(app).getUserInfo(it) }
        assertTrue(user.isFirstRun)
        assertEquals(3, user.methodOfCalculation)
        assertEquals("EET", user.timezone)
    }

    @Test
    fun firstAndLastDaysComeFirstDayFirst() = runBlocking {
        // Only the date matters here, and both date fields get the same value.
        fun day(date: Long) = Day("04:00", "05:30", "12:00", "15:30", "18:00", "19:30", "03:50", "23:50", Date(date), Date(date), "", "", 9)
        // The rows are inserted out of date order, 3, 1 and then 2 million ms.
        db.dayDao().insertAll(listOf(day(3_000_000), day(1_000_000), day(2_000_000)))
        // The result is ordered by date, not by insertion, and holds only the earliest and latest
        // rows: 1_000_000 and 3_000_000, with 2_000_000 left out.
        assertEquals(listOf(1_000_000L, 3_000_000L), db.dayDao().getFirstAndLastDays().map { it.gregorianDate!!.time })
    }

    @Test
    fun resetAllZeroesAllSevenCorrections() = runBlocking {
        val dao = db.correctionDoseDao()
        // Seven corrections are set to nonzero values first, so a reset that missed any field
        // would show in the list below.
        dao.update(PrayerTimesCorrectionDose(1, 1, 2, 3, 4, 5, 6, 7))
        dao.resetAll()
        val dose = dao.getCorrectionDose()
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0), listOf(dose.sunrise, dose.fajr, dose.duhr, dose.aser, dose.maghrib, dose.isha, dose.imsak))
    }

    @Test
    fun firstRunReadsTheStoredFlag() {
        val userRepo = UserRepo(app)
        assertTrue(answer<Boolean> { userRepo.firstRun(it) })
        // The flag is changed behind the repository's back, so the next firstRun has to read
        // storage again rather than keep the earlier answer.
        runBlocking { db.userDao().update(db.userDao().getUserInfo()!!.apply { isFirstRun = false }) }
        assertFalse(answer<Boolean> { userRepo.firstRun(it) })
        // The DAO's LiveData reports the same stored flag to an observer.
        assertFalse(answer<Boolean> { listener -> db.userDao().isFirstRun().observeForever { listener.onSuccess(it) } })
    }

    @Test
    fun withNoStoredUserFirstRunFailsAndGetUserInfoWaitsForTheRowOnMain() {
        runBlocking { db.userDao().deleteAllUsers() }
        val userRepo = UserRepo(app)
        val firstRun = Answer<Boolean>().also { userRepo.firstRun(it) }
        // With no user row, firstRun answers with an error instead of a flag.
        assertEquals(ErrorType.LoadLocalDataError, await { firstRun.error })

        val progressThreads = mutableListOf<Thread>()
        val user = object : Answer<UserInfo>() { override fun onProgress() { progressThreads += Thread.currentThread() } }
        userRepo.getUserInfo(user)
        // The row is only inserted after this pause, so getUserInfo has found the table empty and
        // is still waiting when it appears.
        Thread.sleep(1200)
        runBlocking { db.userDao().insert(UserInfo(30.0, 31.0, "EET", false, 5, 1, 0, 0).apply { id = 1 }) }
        assertEquals(5, await { user.value }.methodOfCalculation)
        // onProgress ran exactly once, on the main looper's thread, while the user row was
        // missing.
        assertEquals(listOf(Looper.getMainLooper().thread), progressThreads)
    }

    @Test
    fun ramadanImagesComeNewestFirst() {
        // Image "old" is inserted before "new".
        runBlocking { listOf("old", "new").forEach { db.ramadanImagesDao().insert(RamadanImage().apply { thumbnail_url = it }) } }
        var images: List<RamadanImage>? = null
        db.ramadanImagesDao().getAllImages().observeForever { images = it }
        // The rows come back in the reverse of their insertion order.
        assertEquals(listOf("new", "old"), await { images }.map { it.thumbnail_url })
    }

    @Test
    fun aNewLocationRequestReplacesOneStillWaitingForItsFix() {
        // The location request can only go ahead with fine-location permission granted and the GPS
        // provider enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val first = Answer<String>()
        val second = Answer<String>()
        for (request in listOf(first, second))
            LocationUtils.getSingleLiveLocation(LocationServices.getFusedLocationProviderClient(app), app,
                RequestedLocationType.SINGLE_LIVE_NOT_MENDATORY, request)
        // One fix is delivered after both requests are made, and idling the main looper runs its
        // callbacks.
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.5; longitude = 31.5 })
        shadowOf(Looper.getMainLooper()).idle()
        // The answer is latitude and longitude joined by a slash. Only the second request gets it,
        // and the first is never answered.
        assertEquals("30.5/31.5", second.value)
        assertNull(first.value)
    }
}
