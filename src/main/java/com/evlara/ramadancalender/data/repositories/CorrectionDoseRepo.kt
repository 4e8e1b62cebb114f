/*
 * Gives callers main-thread-free access to the correction-dose DAO: LiveData for observing, a
 * callback fetch for one-off reads, and IO-dispatched writes. Each call launches in its own new
 * scope, so separate writes are not ordered against each other.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application

import androidx.lifecycle.LiveData

import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.CorrectionDoseDao
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose
import com.evlara.ramadancalender.utils.listeners.CallbackListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CorrectionDoseRepo(application: Application) {


    private val correctionDoseDao : CorrectionDoseDao = RamadanCalenderDatabase.getInstance(application).correctionDoseDao()

    val correctionDoseLive: LiveData<PrayerTimesCorrectionDose>
        get() = correctionDoseDao.correctionDose


    fun resetAll() {
        CoroutineScope(Dispatchers.IO).launch {
            correctionDoseDao.resetAll()
        }
    }

    /**
     * The query runs on IO and the listener is called on Main, so the listener may update views
     * directly.
     */
    fun getCorrectionDose(callbackListener: CallbackListener<PrayerTimesCorrectionDose>) {
         CoroutineScope(Dispatchers.IO).launch {
             val doses = correctionDoseDao.getCorrectionDose()
             withContext(Dispatchers.Main){
               callbackListener.onSuccess(doses)
             }
         }


    }

    /**
     * The empty string only signals that the insert finished; if the insert throws, the listener
     * is never called.
     */
    fun insert(correctionDose: PrayerTimesCorrectionDose,callbackListener: CallbackListener<String>){
        CoroutineScope(Dispatchers.IO).launch {
            correctionDoseDao.insert(correctionDose)
            withContext(Dispatchers.Main){
                callbackListener.onSuccess("")
            }
        }
    }

    /**
     * Fire-and-forget: unlike insert, there is no completion signal.
     */
    fun update(correctionDose: PrayerTimesCorrectionDose){
        CoroutineScope(Dispatchers.IO).launch {
            correctionDoseDao.update(correctionDose)
        }
    }

}
