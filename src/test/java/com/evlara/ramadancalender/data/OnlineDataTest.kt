package com.evlara.ramadancalender.data

import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.Answer
import com.evlara.ramadancalender.DataFolder
import com.evlara.ramadancalender.answer
import com.evlara.ramadancalender.app
import com.evlara.ramadancalender.await
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.repositories.AthkarRepo
import com.evlara.ramadancalender.data.repositories.DayRepo
import com.evlara.ramadancalender.data.repositories.HadeethRepo
import com.evlara.ramadancalender.data.repositories.ImagesRepo
import com.evlara.ramadancalender.data.repositories.UpdateInfoRepo
import com.evlara.ramadancalender.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The online sources (prayer-times server, Firestore folder) through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
class OnlineDataTest {
    /**
     * document() writes its collections under this folder. The test that clears firestore.data.dir
     * shows that the reads depend on that property.
     */
    @get:Rule
    val folder = DataFolder()

    @Test
    fun onlineUpdateAnswersUsingDefaultLocationAtZeroZero() {
        val result = Answer<String>()
        // A default UserInfo carries no location, so the update stops at the location check.
        DayRepo(app).onlineUpdate(UpdateInfo.defaultUpdateInfo(), UserInfo(), result, Answer())
        // The error is read right after the call with no await, so it is set before onlineUpdate
        // returns.
        assertEquals(ErrorType.UsingDefaultLocation, result.error)
    }

    @Test
    fun contentReadThroughFirebaseIsStoredByItsRepository() {
        document(AppConstants.HADEETH_COLLECTION_PATH, "1",
            """{"id": 7, "title": "النية", "icon": "", "fullText": "إنما الأعمال بالنيات", "source": "متفق عليه", "type": "HADEETH"}""")
        document(AppConstants.ATHKAR_PATH, "1", """{"id": 3, "category": 2, "reps_no": 33, "title": "التسبيح", "body": "سبحان الله"}""")
        document(AppConstants.GENERAL_IMAGES_COLLECTION_PATH, "a", """{"thumbnail_url": "t.png", "full_image_url": "f.png"}""")

        // Each fetch is waited on before the local reads below.
        answer<String> { HadeethRepo(app).getHadeethListOnline(it) }
        answer<String> { AthkarRepo(app).getAthkarListOnline(it) }
        answer<String> { ImagesRepo(app).updateGeneralImagesOnline(it) }

        val hadeeth = HadeethRepo(app).getAllHadeethItems().await().single()
        // The JSON has no bookmarked field, so the stored item gets false.
        assertEquals(listOf(7, "إنما الأعمال بالنيات", false), listOf(hadeeth.id, hadeeth.fullText, hadeeth.bookmarked))
        // Athkar are read back by category, and the document's category is 2.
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
        // Without the folder property the fetch fails as a connection error rather than an empty
        // list.
        assertEquals(ErrorType.ConnectionError, await { answer.error })
    }

    @Test
    fun onlineUpdateInfoAnswersTheVersionsFromDataUpdateInfo() {
        document(AppConstants.UPDATE_INFO_PATH, "info",
            """{"id": 1, "hadeeth": 4, "athkar": 2, "general_images": 3, "latest_app_version": 22, "hijri_year": 1448, "gregorian_year": 2027}""")
        val info = answer<UpdateInfo> { UpdateInfoRepo(app).getOnlineUpdateInfo(it) }
        // Each version number in the document reaches the matching UpdateInfo field.
        assertEquals(listOf(4, 2, 3, 22, 1448, 2027),
            listOf(info.hadeeth, info.athkar, info.general_images, info.latest_app_version, info.hijri_year, info.gregorian_year))
    }

    private fun document(collection: String, id: String, json: String) {
        // mkdirs creates every level of a nested collection path, then <id>.json is written inside
        // it, e.g. <root>/<collection>/1.json.
        File(folder.root, collection).apply { mkdirs() }.resolve("$id.json").writeText(json)
    }
}

/**
 * Registers an observer that stays attached for the rest of the test and hands the first value it
 * records to the shared await.
 */
private fun <T> LiveData<T>.await(): T {
    var value: T? = null
    observeForever { value = it }
    return await { value }
}
