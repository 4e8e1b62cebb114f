/*
 * Robolectric tests of SideFragsActivity's screens and of the check that refreshes content when
 * online versions are newer. side() sets the static FRAG_ACTION_ID, which picks the screen. It
 * then starts the activity with the online versions and an optional text to share, as TodayFrag
 * does. doc() writes JSON documents into the DataFolder root, online() builds the online versions,
 * and stored() reads the versions the app has saved. Before each test the static hadeeth and image
 * lists are emptied, as on a fresh install.
 */
package com.evlara.ramadancalender.views

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlara.ramadancalender.DataFolder
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.app
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.models.AthkarCategory
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.Image
import com.evlara.ramadancalender.data.models.RamadanImage
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.freshSeededDatabase
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.views.activities.MainActivity
import com.evlara.ramadancalender.views.activities.SideFragsActivity
import com.evlara.ramadancalender.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Date

/** The side screens (images, hadeeth, athkar, share text) and the content refresh, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SideScreensTest {
    @get:Rule
    val folder = DataFolder()
    private val db = freshSeededDatabase()

    @Before
    fun freshInstall() {
        // These lists are static, so they are emptied here. Otherwise content loaded by an earlier
        // test would look already fetched.
        AppConstants.hadeethList = listOf()
        AppConstants.GENERAL_IMAGES = mutableListOf()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The document is written to <collection>/<id>.json under the folder root, creating the
     * directories first.
     */
    private fun doc(collection: String, id: Int, json: String) =
        File(folder.root, collection).apply { mkdirs() }.resolve("$id.json").writeText(json)

    private fun stored() = runBlocking { db.updateInfoDao().getUpdateInfo()!! }

    /** online versions in UpdateInfo's constructor order, the rest as the seeded row */
    private fun online(eid: Int = 0, general: Int = 0, hadeeth: Int = 0, ramadan: Int = 0, message: Int = 0, athkar: Int = 0, categories: Int = 0) =
        UpdateInfo(1, eid, general, hadeeth, 21, ramadan, message, athkar, categories, 1443, 2022, 0)

    /** SideFragsActivity as TodayFrag starts it: the screen's action, the online versions (and a text to share) as extras */
    private fun side(action: Int, info: UpdateInfo = online(), text: TextToShare? = null): Activity {
        // The action is set before the activity is built, because the screen is chosen from it.
        AppConstants.FRAG_ACTION_ID = action
        val intent = Intent(app, SideFragsActivity::class.java).putExtra("UpdateInfo", info).putExtra("TextToShareObject", text)
        return Robolectric.buildActivity(SideFragsActivity::class.java, intent).setup().get()
    }

    private fun Activity.list(id: Int): RecyclerView = findViewById(id)
    private fun Activity.row(list: Int, n: Int): View = list(list).findViewHolderForAdapterPosition(n)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Idling the main looper after the click runs posted work, such as fragment transactions,
     * before the test asserts.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun Activity.back() = onBackPressed().also { idle() }

    @Test
    fun startFetchesEachListWhoseOnlineVersionIsNewerOnceOnly() {
        fun day(inDays: Int) = Date(System.currentTimeMillis() + inDays * 86_400_000L).let {
            Day("04:00", "05:30", "12:00", "15:30", "18:00", "19:30", "03:50", "23:50", it, it, "", "", 9)
        }
        // One stored day is 10 days ahead and one 40 days ahead.
        runBlocking { db.dayDao().insertAll(listOf(day(10), day(40))) }
        doc(AppConstants.HADEETH_COLLECTION_PATH, 1, """{"id": 1, "title": "t", "fullText": "old", "source": "s", "type": "HADEETH"}""")
        doc(AppConstants.GENERAL_IMAGES_COLLECTION_PATH, 1, """{"thumbnail_url": "t.png", "full_image_url": "f.png"}""")
        doc(AppConstants.USER_MESSAGE_PATH, 1, """{"title": "m", "body": "b", "action_type": "NONE", "action_text": "ok", "show": true}""")
        // Online versions: general images 7, hadeeth 4 and user message 1. All others stay 0.
        val intent = Intent(app, MainActivity::class.java).putExtra("UpdateInfo", online(general = 7, hadeeth = 4, message = 1))

        val first = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The test waits until all three newer lists have been fetched: hadeeth, general images
        // and the user message.
        waitFor { AppConstants.hadeethList.isNotEmpty() && AppConstants.GENERAL_IMAGES.isNotEmpty() && stored().user_message == 1 }
        // Only the newer versions are stored. Eid images and athkar stay at 0.
        assertEquals(listOf(7, 0, 4, 0), stored().let { listOf(it.general_images, it.eid_images, it.hadeeth, it.athkar) })
        first.pause().stop().destroy()

        // a new start with the same online versions reads the stored lists and fetches none of them
        doc(AppConstants.HADEETH_COLLECTION_PATH, 1, """{"id": 1, "title": "t", "fullText": "new", "source": "s", "type": "HADEETH"}""")
        // The static list is emptied, so the wait below detects the second start loading it.
        AppConstants.hadeethList = listOf()
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor { AppConstants.hadeethList.isNotEmpty() }
        // The text stays "old" even though the document now says "new". Stored hadeeth version 4
        // equals the online 4, so the list is read from the database.
        assertEquals("old", AppConstants.hadeethList.single().fullText)
    }

    @Test
    fun imageOpensInFullAndIsSharedOnceStorageIsGranted() {
        AppConstants.GENERAL_IMAGES = MutableList(3) { Image("t$it.png", "f$it.png") }
        val images = side(R.id.action_global_to_imagesViewerFrag)
        assertEquals(3, images.list(R.id.rvImages).adapter!!.itemCount)
        // Tapping the second image opens it in a dialog.
        images.row(R.id.rvImages, 1).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Sharing without storage permission first requests WRITE_EXTERNAL_STORAGE.
        dialog.findViewById<View>(R.id.btnShareImage).performClick()
        val request = shadowOf(images).lastRequestedPermission
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // The grant is delivered by hand, as the system would deliver it, and the share then
        // continues to the chooser.
        images.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        idle()
        val chooser = shadowOf(images).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/png", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun ramadanAndEidImagesSwitchAndEachIsFetchedWhenNewer() {
        for (n in 1..2) doc(AppConstants.Ramadan_IMAGES_COLLECTION_PATH, n, """{"thumbnail_url": "r$n.png", "full_image_url": "r$n.png"}""")
        doc(AppConstants.Eid_IMAGES_COLLECTION_PATH, 1, """{"thumbnail_url": "e.png", "full_image_url": "e.png"}""")
        // Online versions of 1 for both Ramadan and Eid images are newer than the stored ones, so
        // both collections are fetched.
        val screen = side(R.id.action_global_to_ramadanAndEidImageFrag, online(eid = 1, ramadan = 1))
        val grid = screen.list(R.id.rvImages)
        waitFor { grid.adapter!!.itemCount == 2 }
        // Eid shows its one image, and Ramadan its two.
        screen.tap(R.id.btnEid)
        waitFor { grid.adapter!!.itemCount == 1 }
        screen.tap(R.id.btnRamadan)
        waitFor { grid.adapter!!.itemCount == 2 }
        assertEquals(listOf(1, 1), stored().let { listOf(it.ramadan_images, it.eid_images) })
    }

    @Test
    fun ramadanImagesOpenedWithoutTheOnlineVersionsShowTheStoredOnes() {
        // Two Ramadan images are stored in advance.
        runBlocking { db.ramadanImagesDao().insertAll(List(2) { RamadanImage().apply { thumbnail_url = "r$it.png" } }) }
        AppConstants.FRAG_ACTION_ID = R.id.action_global_to_ramadanAndEidImageFrag
        // The activity is started without the UpdateInfo extra. The screen must still list the
        // stored rows.
        val screen = Robolectric.buildActivity(SideFragsActivity::class.java).setup().get()
        waitFor { screen.list(R.id.rvImages).adapter?.itemCount == 2 }
    }

    @Test
    fun hadeethBookmarkIsStoredAndListedAndShareShowsItsText() {
        val hadeeth = listOf(Hadeeth(1, "t1", "", "text1", false, "s", "HADEETH"), Hadeeth(2, "t2", "", "text2", false, "s", "HADEETH"))
        runBlocking { db.hadeethDao().insertAll(hadeeth) }
        AppConstants.hadeethList = hadeeth
        val screen = side(R.id.action_global_to_hadeethFrag)
        // The bookmarked tab is empty at first and shows its no-bookmarks message. Back returns to
        // the list.
        screen.tap(R.id.btnBookmarked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.noBookmarkedHadeeth).visibility)
        assertEquals(app.getString(R.string.no_bookmarked_hadeeth_found), screen.text(R.id.txtNoBookmarks))
        screen.back()

        val row = screen.row(R.id.rvHadeeth, 0)
        val title = row.text(R.id.txtTitle)
        row.findViewById<View>(R.id.btnBookmark).performClick()
        var bookmarked = listOf<Hadeeth>()
        // getBookmarked returns LiveData here, so an observer follows the store asynchronously.
        db.hadeethDao().getBookmarked().observeForever { bookmarked = it }
        waitFor { bookmarked.map { it.title } == listOf(title) }
        // Share opens the share-text screen with the hadeeth's title and full text.
        row.findViewById<View>(R.id.btnShare).performClick()
        idle()
        assertEquals(listOf(title, hadeeth.single { it.title == title }.fullText), listOf(screen.text(R.id.txtTitle), screen.text(R.id.txtText)))

        screen.back()
        screen.tap(R.id.btnBookmarked)
        assertEquals(1, screen.list(R.id.rvBookmarkedHadeeth).adapter!!.itemCount)
        screen.back()
        // Two back presses are needed: the first leaves the bookmarked tab, the second finishes
        // the activity.
        screen.back()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun athkarOfACategoryShowRepetitionsAndAreBookmarkedAndShared() {
        for (n in 1..2) doc(AppConstants.ATHKAR_CATEGORIES_PATH, n, """{"id": $n, "name": "c$n", "icon": ""}""")
        doc(AppConstants.ATHKAR_PATH, 1, """{"id": 1, "category": 1, "reps_no": 3, "title": "t", "body": "b"}""")
        doc(AppConstants.ATHKAR_PATH, 2, """{"id": 2, "category": 2, "reps_no": 1, "title": "t2", "body": "b2"}""")
        val screen = side(R.id.action_global_athkarCategoriesFrag, online(athkar = 1, categories = 1))
        // The two category documents fill rvDuaa.
        waitFor { screen.list(R.id.rvDuaa).adapter!!.itemCount == 2 }
        screen.tap(R.id.btnBookmarked)
        waitFor { screen.text(R.id.txtNoBookmarks) == app.getString(R.string.no_bookmarked_athkar_found) }
        screen.back()

        // The row at position 1 opens the category that holds athkar 1, with three repetitions.
        screen.row(R.id.rvDuaa, 1).performClick()
        idle()
        waitFor { screen.list(R.id.rvAthkar).adapter!!.itemCount == 1 }
        // The repetition label is the reps_no string formatted with 3.
        val reps = app.getString(R.string.reps_no).format(3)
        val row = screen.row(R.id.rvAthkar, 0)
        assertEquals(listOf("t", "b", reps), listOf(row.text(R.id.txtTitle), row.text(R.id.txtBody), row.text(R.id.txtRepsNo)))
        row.findViewById<View>(R.id.btnBookmark).performClick()
        waitFor { runBlocking { db.athkarDao().getBookmarked() }.map { it.id } == listOf(1) }
        row.findViewById<View>(R.id.btnShare).performClick()
        idle()
        // The shared text is the body, a tab, a space, then the repetition label.
        assertEquals("b\t $reps", screen.text(R.id.txtText))

        screen.back()
        screen.tap(R.id.btnBookmarked)
        waitFor { screen.list(R.id.rvBookmarkedAthkar).adapter!!.itemCount == 1 }
    }

    @Test
    fun athkarBookmarkIsKeptWhenANewerListIsFetched() {
        runBlocking {
            db.athkarCategoriesDao().insertAll(listOf(AthkarCategory(1, "c", "")))
            // Athkar 1 is stored bookmarked, and the athkar version is set to 1.
            db.athkarDao().insertAll(listOf(Athkar(1, 1, 3, "t", "old", true)))
            db.updateInfoDao().changeAthkarInfo(1)
        }
        doc(AppConstants.ATHKAR_PATH, 1, """{"id": 1, "category": 1, "reps_no": 3, "title": "t", "body": "new"}""")
        // The online athkar version 2 is newer, so the list is fetched again and the body becomes
        // "new".
        val screen = side(R.id.action_global_athkarCategoriesFrag, online(athkar = 2))
        waitFor { screen.list(R.id.rvDuaa).adapter!!.itemCount == 1 }
        screen.row(R.id.rvDuaa, 0).performClick()
        idle()
        waitFor { screen.list(R.id.rvAthkar).findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.txtBody) == "new" }
        // The fetched row must keep the stored bookmark, and version 2 must be saved.
        assertEquals(listOf(true), runBlocking { db.athkarDao().getBookmarked() }.map { it.bookmarked })
        assertEquals(2, stored().athkar)
    }

    @Test
    fun shareTextShowsTheTextFromTheIntentAndSharesItThroughAChooser() {
        val screen = side(R.id.action_global_to_shareTextFragment, text = TextToShare("title", "text"))
        idle()
        assertEquals(listOf("title", "text"), listOf(screen.text(R.id.txtTitle), screen.text(R.id.txtText)))
        screen.tap(R.id.btnShare)
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser text is the title, a blank line, then the text.
        assertEquals("title\n\ntext", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
