package com.evlara.ramadancalender.data

import com.evlara.ramadancalender.answer
import com.evlara.ramadancalender.app
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.repositories.UserRepo
import com.evlara.ramadancalender.freshSeededDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val db = freshSeededDatabase()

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
}
