package com.evlara.ramadancalender

import android.app.Application
import android.os.Looper
import androidx.core.content.FileProvider
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.runBlocking
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prayertimes.PrayerTimesServer
import java.io.File
import java.time.Duration

/** The application of the running test. */
val app: Application get() = RuntimeEnvironment.getApplication()

/** A fresh database file and instance; returns once the seeding (last row: the correction dose) is done. */
fun freshSeededDatabase(): RamadanCalenderDatabase {
    val field = RamadanCalenderDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as RamadanCalenderDatabase?)?.close()
    field.set(null, null)
    app.deleteDatabase("ramadan_calender_database")
    val db = RamadanCalenderDatabase.getInstance(app)
    await { runBlocking { db.correctionDoseDao().getCorrectionDose() } }
    return db
}

/** Idles the main looper, 10 ms of its clock at a time, until [get] answers (about 10 s at most). */
fun <T> await(get: () -> T?): T {
    repeat(2000) {
        runCatching(get).getOrNull()?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
    throw AssertionError("timed out")
}

fun waitFor(condition: () -> Boolean) {
    await { condition().takeIf { it } }
}

/** Keeps what a listener was told. */
open class Answer<T> : ResponseListener<T> {
    @Volatile var value: T? = null
    @Volatile var error: ErrorType? = null
    override fun onSuccess(response: T) { value = response }
    override fun onFailure(errorType: ErrorType) { error = errorType }
    override fun onProgress() {}
}

/** Asks through a listener and waits for its answer. */
fun <T> answer(call: (ResponseListener<T>) -> Unit): T = Answer<T>().also(call).let { await { it.value } }

/** The prayer-times server on a free port, serving [dir], with the app's API URL pointed at it. */
fun startPrayerTimesServer(dir: File): PrayerTimesServer =
    PrayerTimesServer.start(0, dir).also { AppConstants.PRAYER_TIMES_API_URL = it.url() }

/**
 * The test's own data folder, the Firestore folder while the test runs. FileProvider keeps the file roots it read
 * first in a static cache, but each test has its own folders, so they are forgotten before and after.
 */
class DataFolder : TemporaryFolder() {
    override fun before() {
        super.before()
        System.setProperty("firestore.data.dir", root.path)
        forgetFileRoots()
    }

    override fun after() {
        System.clearProperty("firestore.data.dir")
        forgetFileRoots()
        super.after()
    }

    private fun forgetFileRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}
