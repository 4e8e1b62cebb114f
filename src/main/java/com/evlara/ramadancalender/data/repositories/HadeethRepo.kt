/*
 * Keeps a local Room copy of hadeeth items, exposes it as LiveData and refreshes it from Firebase
 * on request. The DAO and both LiveData queries are obtained once at construction, and the same
 * objects are returned on every call. Each write runs in a new IO-dispatcher coroutine and calls
 * the listener on the main thread once the DAO call returns. getHadeethListOnline signals progress
 * and fetches the remote list, replacing the whole table only when that list is non-empty.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.HadeethDao
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.online.Firebase
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HadeethRepo(val application: Application) {

    private var hadeethDao: HadeethDao
    private var hadeethItems: LiveData<List<Hadeeth>>
    private var bookmarkedHadeethItems: LiveData<List<Hadeeth>>

    init {
        hadeethDao = RamadanCalenderDatabase.getInstance(application).hadeethDao()
        // Room-backed LiveData re-emits when the table changes, so these queries taken once in
        // init stay current after later writes.
        hadeethItems = hadeethDao.getAll()
        bookmarkedHadeethItems = hadeethDao.getBookmarked()
    }

    fun getAllHadeethItems(): LiveData<List<Hadeeth>> {
        return hadeethItems
    }

    fun getAllBookmarkedHadeethItems(): LiveData<List<Hadeeth>> {
        return bookmarkedHadeethItems
    }

    fun updateHadeeth(hadeeth: Hadeeth, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            hadeethDao.update(hadeeth)
            // onSuccess is reached only after the DAO call returns; if the DAO call throws, the
            // listener is never called.
            withContext(Dispatchers.Main) {
                responseListener.onSuccess("")
            }
        }
    }

    fun deleteHadeeth(hadeeth: Hadeeth, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            hadeethDao.delete(hadeeth)
            withContext(Dispatchers.Main) {
                responseListener.onSuccess("")
            }
        }
    }

    private fun insertHadeeth(hadeeth: Hadeeth, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            hadeethDao.insert(hadeeth)
            withContext(Dispatchers.Main) {
                responseListener.onSuccess("")
            }
        }
    }

    private fun deleteAndInsertAllHadeeth(hadeethItems: List<Hadeeth>, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Clearing first means rows absent from the new remote list do not survive the
            // refresh.
            hadeethDao.deleteAllHadeeth()
            hadeethDao.insertAll(hadeethItems)
            withContext(Dispatchers.Main) {
                responseListener.onSuccess("Updated Successfully!!!!")
            }
        }
    }

    /**
     * to update hadeeth from online and save in room database
     */
    fun getHadeethListOnline(responseListener: ResponseListener<String>) {
        responseListener.onProgress()
        Firebase.getHadeethAndTheker(object : ResponseListener<List<Hadeeth>> {
            override fun onSuccess(list: List<Hadeeth>) {
                // An empty result is reported as a failure, so it never wipes the local table.
                if (list.isNotEmpty())
                    deleteAndInsertAllHadeeth(list, responseListener)
                else
                    responseListener.onFailure(ErrorType.ConnectionError)
            }

            // Every remote error type is reported to the caller as ConnectionError.
            override fun onFailure(type: ErrorType) {
                responseListener.onFailure(ErrorType.ConnectionError)
            }

            // Remote progress is ignored because the caller already received onProgress before the
            // fetch began.
            override fun onProgress() {

            }
        })
    }
}
