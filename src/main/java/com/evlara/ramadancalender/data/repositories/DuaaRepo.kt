/*
 * Gives access to stored duaa through the DAO: the full list is read once when the repo is built,
 * and single lookups by id run on IO and return through a listener on the main thread.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application

import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DuaaDao
import com.evlara.ramadancalender.data.models.Duaa
import com.evlara.ramadancalender.utils.listeners.ResponseListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DuaaRepo(application: Application?) {

    /**
     * A null application fails here with a NullPointerException.
     */
    private val duaaDao : DuaaDao = RamadanCalenderDatabase.getInstance(application!!).duaaDao()
    val all = duaaDao.getAllDuaa()

     fun getById(id: Int,responseListener: ResponseListener<Duaa>){
        CoroutineScope(Dispatchers.IO).launch {
            val duaa = duaaDao.getDuaaById(id)
            withContext(Dispatchers.Main){
                responseListener.onSuccess(duaa)
            }
        }
    }
}
