package com.evlara.ramadancalender.data

import android.os.Looper
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.enums.UpdateInfoFields
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.repositories.UpdateInfoRepo
import com.evlara.ramadancalender.data.repositories.UserRepo
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: RamadanCalenderDatabase

    /** a fresh database file and instance per test; returns once the seeding (last row: the correction dose) is done */
    @Before
    fun freshSeededDatabase() {
        val field = RamadanCalenderDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RamadanCalenderDatabase?)?.close()
        field.set(null, null)
        app.deleteDatabase("ramadan_calender_database")
        db = RamadanCalenderDatabase.getInstance(app)
        repeat(400) {
            if (runBlocking { db.correctionDoseDao().getCorrectionDose() } != null) return
            Thread.sleep(5)
        }
        throw AssertionError("database not seeded")
    }

    private fun <T> answer(call: (ResponseListener<T>) -> Unit): T {
        var result: T? = null
        call(object : ResponseListener<T> {
            override fun onSuccess(response: T) { result = response }
            override fun onFailure(errorType: ErrorType) {}
            override fun onProgress() {}
        })
        repeat(400) {
            result?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun freshDatabaseHoldsTheSeededRows() {
        runBlocking {
            assertEquals(listOf(0, 1), db.schoolDao().getAllSchools().map { it.id })
            assertEquals(listOf(0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14), db.methodDao().getAllMethodsOfCalculation().map { it.id })
            assertEquals(30, db.duaaDao().getDuaaById(30).id)
            assertEquals(21, db.updateInfoDao().getUpdateInfo()!!.latest_app_version)
            assertEquals(0, db.correctionDoseDao().getCorrectionDose().fajr)
        }
        val user = answer<UserInfo> { UserRepo(app).getUserInfo(it) }
        assertTrue(user.isFirstRun)
        assertEquals(3, user.methodOfCalculation)
        assertEquals("EET", user.timezone)
    }

    @Test
    fun firstAndLastDaysComeFirstDayFirst() = runBlocking {
        fun day(date: Long) = Day("04:00", "05:30", "12:00", "15:30", "18:00", "19:30", "03:50", "23:50", Date(date), Date(date), "", "", 9)
        db.dayDao().insertAll(listOf(day(3_000_000), day(1_000_000), day(2_000_000)))
        assertEquals(listOf(1_000_000L, 3_000_000L), db.dayDao().getFirstAndLastDays().map { it.gregorianDate!!.time })
    }

    @Test
    fun resetAllZeroesAllSevenCorrections() = runBlocking {
        val dao = db.correctionDoseDao()
        dao.update(PrayerTimesCorrectionDose(1, 1, 2, 3, 4, 5, 6, 7))
        dao.resetAll()
        val dose = dao.getCorrectionDose()
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0), listOf(dose.sunrise, dose.fajr, dose.duhr, dose.aser, dose.maghrib, dose.isha, dose.imsak))
    }

    @Test
    fun firstRunReadsTheStoredFlag() {
        val userRepo = UserRepo(app)
        assertTrue(answer<Boolean> { userRepo.firstRun(it) })
        runBlocking { db.userDao().update(db.userDao().getUserInfo()!!.apply { isFirstRun = false }) }
        assertFalse(answer<Boolean> { userRepo.firstRun(it) })
        assertFalse(answer<Boolean> { listener -> db.userDao().isFirstRun().observeForever { listener.onSuccess(it) } })
    }

    @Test
    fun updateFieldRecordsTheVersionInTheStoredRow() {
        val repo = UpdateInfoRepo(app)
        // as TodayFragViewModel passes them: general images in the third slot, hadeeth in the fourth
        answer<String> { repo.updateField(UpdateInfoFields.GENERAL_IMAGES, UpdateInfo(1, 0, 7, 0, 21, 0, 0, 0, 0, 1443, 2022, 0), it) }
        answer<String> { repo.updateField(UpdateInfoFields.HADEETH, UpdateInfo(1, 0, 0, 4, 21, 0, 0, 0, 0, 1443, 2022, 0), it) }
        val stored = answer<UpdateInfo> { repo.getUpdateInfo(it) }
        assertEquals(listOf(7, 0, 4), listOf(stored.general_images, stored.eid_images, stored.hadeeth))
    }
}
