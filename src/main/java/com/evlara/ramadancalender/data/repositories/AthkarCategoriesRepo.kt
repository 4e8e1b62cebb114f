/*
 * Keeps a local table of athkar categories and refreshes it from Firebase. Readers observe a
 * LiveData taken once from the DAO, while each write runs in an IO coroutine and then reports to a
 * ResponseListener on the main thread. An online fetch reports progress first. A non-empty result
 * replaces the whole table, and any other outcome is reported as a connection error.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarCategoriesDao
import com.evlara.ramadancalender.data.models.AthkarCategory
import com.evlara.ramadancalender.data.online.Firebase
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AthkarCategoriesRepo(application: Application) {
    private var athkarCategoriesDao: AthkarCategoriesDao = RamadanCalenderDatabase.getInstance(application).athkarCategoriesDao()
    /**
     * Fetched once at construction and returned unchanged by getAllCategories, so all callers
     * share this one LiveData.
     */
    private var athkarCategories: LiveData<List<AthkarCategory>> = athkarCategoriesDao.getAllCategories()

    fun getAllCategories(): LiveData<List<AthkarCategory>> = athkarCategories

    fun updateCategory(athkarCategory: AthkarCategory, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            athkarCategoriesDao.update(athkarCategory)
            // The switch to Main happens only after the DAO call returns, so the listener runs on
            // the main thread once the row is written.
            withContext(Dispatchers.Main){ responseListener.onSuccess("") }
        }
    }

    fun deleteCategory(athkarCategory: AthkarCategory, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            athkarCategoriesDao.delete(athkarCategory)
            withContext(Dispatchers.Main){ responseListener.onSuccess("") }
        }
    }

    private fun insertCategory(athkarCategory: AthkarCategory, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            athkarCategoriesDao.insert(athkarCategory)
            withContext(Dispatchers.Main){ responseListener.onSuccess("") }
        }
    }

    // Replaces the whole local table with the given categories
    private fun deleteAndInsertAllCategories(athkarCategories: List<AthkarCategory>, responseListener: ResponseListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Clearing first means categories that are no longer online do not linger locally, and
            // insertAll then fills the empty table.
            athkarCategoriesDao.deleteAll()
            athkarCategoriesDao.insertAll(athkarCategories)
            withContext(Dispatchers.Main){ responseListener.onSuccess("Updated Successfully!!!!") }
        }
    }

    fun getCategoriesListOnline(responseListener: ResponseListener<String>) {
        responseListener.onProgress()
        Firebase.getAthkarCategories(object : ResponseListener<List<AthkarCategory>> {
            override fun onProgress() {}

            // The incoming error type is dropped, so callers always see ConnectionError.
            override fun onFailure(type: ErrorType) {
                responseListener.onFailure(ErrorType.ConnectionError)
            }

            override fun onSuccess(response: List<AthkarCategory>) {
                // An empty result never reaches deleteAndInsertAllCategories, so the stored
                // categories stay intact and the caller gets a failure instead.
                if(response.isNotEmpty()){
                    deleteAndInsertAllCategories(response, responseListener)
                } else{
                    responseListener.onFailure(ErrorType.ConnectionError)
                }
            }
        })
    }
}
