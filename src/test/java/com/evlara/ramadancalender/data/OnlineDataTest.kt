package com.evlara.ramadancalender.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.repositories.AthkarRepo
import com.evlara.ramadancalender.data.repositories.DayRepo
import com.evlara.ramadancalender.data.repositories.HadeethRepo
import com.evlara.ramadancalender.data.repositories.ImagesRepo
import com.evlara.ramadancalender.data.repositories.UpdateInfoRepo
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prayertimes.PrayerTimesServer
import java.io.File
import java.text.SimpleDateFormat
import java.time.chrono.HijrahDate
import java.util.Locale

/** The online sources (prayer-times server, Firestore folder) through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
class OnlineDataTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: PrayerTimesServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = PrayerTimesServer.start(0, folder.root)
        AppConstants.PRAYER_TIMES_API_URL = server.url()
        System.setProperty("firestore.data.dir", folder.root.path)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("firestore.data.dir")
    }

    @Test
    fun onlineUpdateStoresTheDaysOfRamadanOfTheAskedYear() {
        val user = UserInfo().apply { latitude = 30.04; longitude = 31.24; methodOfCalculation = 5 }
        val result = Answer<String>()
        DayRepo(app).onlineUpdate(UpdateInfo(1, 0, 0, 0, 21, 0, 0, 0, 0, 1448, 2027, 0), user, result, Answer())
        await { result.value }

        var days: List<Day>? = null
        DayRepo(app).getAllMonthDays { days = it }
        val stored = await { days }
        assertEquals(HijrahDate.of(1448, 9, 1).lengthOfMonth(), stored.size)
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        assertEquals("01-09-1448", format.format(stored[0].hijriDate!!))
        assertEquals("08-02-2027", format.format(stored[0].gregorianDate!!))
        stored.forEach { assertTrue(it.fajr!!.take(5) < it.sunrise!!.take(5)) }
    }

    @Test
    fun onlineUpdateAnswersUsingDefaultLocationAtZeroZero() {
        val result = Answer<String>()
        DayRepo(app).onlineUpdate(UpdateInfo.defaultUpdateInfo(), UserInfo(), result, Answer())
        assertEquals(ErrorType.UsingDefaultLocation, result.error)
    }

    @Test
    fun contentReadThroughFirebaseIsStoredByItsRepository() {
        document(AppConstants.HADEETH_COLLECTION_PATH, "1",
            """{"id": 7, "title": "النية", "icon": "", "fullText": "إنما الأعمال بالنيات", "source": "متفق عليه", "type": "HADEETH"}""")
        document(AppConstants.ATHKAR_PATH, "1", """{"id": 3, "category": 2, "reps_no": 33, "title": "التسبيح", "body": "سبحان الله"}""")
        document(AppConstants.GENERAL_IMAGES_COLLECTION_PATH, "a", """{"thumbnail_url": "t.png", "full_image_url": "f.png"}""")

        val answers = List(3) { Answer<String>() }
        HadeethRepo(app).getHadeethListOnline(answers[0])
        AthkarRepo(app).getAthkarListOnline(answers[1])
        ImagesRepo(app).updateGeneralImagesOnline(answers[2])
        for (answer in answers) await { answer.value }

        val hadeeth = HadeethRepo(app).getAllHadeethItems().await().single()
        assertEquals(listOf(7, "إنما الأعمال بالنيات", false), listOf(hadeeth.id, hadeeth.fullText, hadeeth.bookmarked))
        val athkar = AthkarRepo(app).getAthkarList(2).await().single()
        assertEquals(listOf(3, 33, "سبحان الله"), listOf(athkar.id, athkar.reps_no, athkar.body))
        val image = ImagesRepo(app).generalImagesList.await().single()
        assertEquals(listOf("t.png", "f.png"), listOf(image.thumbnail_url, image.full_image_url))
    }

    @Test
    fun contentWithoutTheFirestoreFolderIsAConnectionError() {
        System.clearProperty("firestore.data.dir")
        val answer = Answer<String>()
        HadeethRepo(app).getHadeethListOnline(answer)
        assertEquals(ErrorType.ConnectionError, await { answer.error })
    }

    @Test
    fun onlineUpdateInfoAnswersTheVersionsFromDataUpdateInfo() {
        document(AppConstants.UPDATE_INFO_PATH, "info",
            """{"id": 1, "hadeeth": 4, "athkar": 2, "general_images": 3, "latest_app_version": 22, "hijri_year": 1448, "gregorian_year": 2027}""")
        val answer = Answer<UpdateInfo>()
        UpdateInfoRepo(app).getOnlineUpdateInfo(answer)
        val info = await { answer.value }
        assertEquals(listOf(4, 2, 3, 22, 1448, 2027),
            listOf(info.hadeeth, info.athkar, info.general_images, info.latest_app_version, info.hijri_year, info.gregorian_year))
    }

    private fun document(collection: String, id: String, json: String) {
        File(folder.root, collection).apply { mkdirs() }.resolve("$id.json").writeText(json)
    }
}

/** Keeps what a listener was told. */
private class Answer<T> : ResponseListener<T> {
    var value: T? = null
    var error: ErrorType? = null
    override fun onSuccess(response: T) { value = response }
    override fun onFailure(errorType: ErrorType) { error = errorType }
    override fun onProgress() {}
}

/** Idles the main looper until [get] answers (about 10 s at most). */
private fun <T> await(get: () -> T?): T {
    repeat(2000) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(5)
    }
    throw AssertionError("no answer")
}

private fun <T> LiveData<T>.await(): T {
    var value: T? = null
    observeForever { value = it }
    return await { value }
}
