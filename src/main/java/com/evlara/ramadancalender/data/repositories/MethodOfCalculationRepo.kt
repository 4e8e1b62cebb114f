/*
 * Reads all methods of calculation from the Room database and passes them to a ResponseListener.
 * onProgress fires on the caller's thread, the DAO query runs on the IO dispatcher, and onSuccess
 * is posted back on Main.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.models.MethodOfCalculation
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MethodOfCalculationRepo(application: Application?) {

    /**
     * A null application throws here, while the repo is being constructed.
     */
    private val methodDao =
        RamadanCalenderDatabase.getInstance(application!!).methodDao()

    fun getAllMethods(responseListener: ResponseListener<List<MethodOfCalculation>>) {
        responseListener.onProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val list = methodDao.getAllMethodsOfCalculation()

            withContext(Dispatchers.Main) {
                responseListener.onSuccess(list)
            }
        }
    }
}
