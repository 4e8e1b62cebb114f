/*
 * Writes and reads School rows in the Room database off the main thread. insertAll runs the DAO
 * insert on IO and reports nothing back. getAllSchools signals onProgress, queries on IO, then
 * hands the list to the listener on Main.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.models.School
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchoolRepo(application: Application?) {

    private var schoolDao = RamadanCalenderDatabase.getInstance(application!!).schoolDao()

    fun insertAll(schools: List<School>) {
        // Each call starts its own coroutine, so a getAllSchools started right after this is not
        // ordered against the insert.
        CoroutineScope(Dispatchers.IO).launch {
            schoolDao.insertAll(schools)
        }
    }

    fun getAllSchools(responseListener: ResponseListener<List<School>>) {
        responseListener.onProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val list = schoolDao.getAllSchools()

            withContext(Dispatchers.Main) {
                responseListener.onSuccess(list)
            }
        }
    }
}
