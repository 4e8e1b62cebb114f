/*
 * Keeps Athkar entries in the local Room table and refreshes them from Firebase. Reads return the
 * DAO's LiveData directly. Writes run the DAO call on an IO coroutine, then report to the listener
 * on the main thread. An online refresh calls onProgress, fetches the list, copies local bookmark
 * flags onto a non-empty result and stores it with insertAll.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarDao
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.online.Firebase
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AthkarRepo(application: Application) {

    /**
     * Taken from the database's getInstance, and used for every read and write here.
     */
    private var athkarDao: AthkarDao =
        RamadanCalenderDatabase.getInstance(application).athkarDao()


    fun getAthkarList(categoryId: Int): LiveData<List<Athkar>> {
        return athkarDao.getAthkarByCategory(categoryId)
    }

    fun getBookmarkedAthkarList(): LiveData<List<Athkar>> {
        return athkarDao.getBookmarkedLive()

    }

    fun updateAthkar(athkar: Athkar, responseListener: ResponseListener<String>) {

        // A new IO scope per call means the method returns at once; onSuccess fires on Main only
        // after the update finishes.
        CoroutineScope(Dispatchers.IO).launch {
            athkarDao.update(athkar)

            withContext(Dispatchers.Main) {
                responseListener.onSuccess("")
            }
        }
    }

    fun deleteAthkar(athkar: Athkar, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            athkarDao.delete(athkar)

            withContext(Dispatchers.Main) {
                responseListener.onSuccess("")
            }
        }
    }

    private fun insertAthkar(athkar: Athkar, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            athkarDao.insert(athkar)

            withContext(Dispatchers.Main) {
                responseListener.onSuccess("")
            }
        }
    }

    /**
     * Fetched entries whose id matches a locally bookmarked entry get bookmarked set to true
     * before insertAll. Example: local bookmarks with id 3 and fetched ids 1 and 3 leave entry 3
     * bookmarked and entry 1 as fetched.
     */
    internal fun deleteAndInsertAthkarList(athkarList: List<Athkar>,responseListener: ResponseListener<String>) {

        CoroutineScope(Dispatchers.IO).launch {

            // Carry the local bookmark state over to the freshly fetched entries
            for (bookmarkedAthkar: Athkar in athkarDao.getBookmarked())
            {
                for (athkar: Athkar in  athkarList)
                {
                    if (bookmarkedAthkar.id == athkar.id)
                        // This changes the fetched objects in place, so the caller's list sees the
                        // flag too.
                        athkarList[athkarList.indexOf(athkar)].bookmarked = true
                }
            }

            athkarDao.insertAll(athkarList)

            withContext(Dispatchers.Main) {
                responseListener.onSuccess("Updated Successfully!!!!")
            }
        }
    }

    fun getAthkarListOnline(responseListener: ResponseListener<String>) {


        responseListener.onProgress()

        Firebase.getAthkar(object : ResponseListener<List<Athkar>> {
            override fun onFailure(type: ErrorType) {
                // Whatever error type Firebase reports, the caller always receives
                // ConnectionError.
                responseListener.onFailure(ErrorType.ConnectionError)
            }

            override fun onSuccess(response: List<Athkar>) {
                // An empty list is also reported as ConnectionError and writes nothing to the
                // table.
                if ( response.isNotEmpty()) {
                    deleteAndInsertAthkarList(response, responseListener)
                }
                else
                    responseListener.onFailure(ErrorType.ConnectionError)
            }

            override fun onProgress() {

            }
        })
    }
}
