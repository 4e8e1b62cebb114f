/*
 * DayRepo reads and replaces the stored days of the ninth Hijri month through Room's DayDao. Each
 * read runs a DAO query in a new IO coroutine and passes the result to a listener on the Main
 * dispatcher, while daysList gives the same month as LiveData. onlineUpdate builds a prayer-times
 * query from the user's location and settings and lets MonthData fetch it. The parsed days go to
 * updateAllDays, and both listeners hear the outcome only after the store succeeds or fails.
 */
package com.evlara.ramadancalender.data.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DayDao
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.data.online.MonthData
import com.evlara.ramadancalender.utils.AppConstants
import com.evlara.ramadancalender.utils.DebuggingHelper
import com.evlara.ramadancalender.utils.listeners.CallbackListener
import com.evlara.ramadancalender.utils.listeners.ResponseListener
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DayRepo(private val application: Application) {
    private val dayDao: DayDao

    /**
     * Set once in init for month 9, so observers get the month without calling any method of this
     * class.
     */
    val daysList: LiveData<List<Day>>

    init {
        val database:RamadanCalenderDatabase =
            RamadanCalenderDatabase.getInstance(application)
        dayDao = database.dayDao()
        // Ramadan is the ninth Hijri month
        daysList = dayDao.getAllDaysOfMonthLive(9)
    }

    fun getAllMonthDays(callbackListener: CallbackListener<List<Day>>) {
        // The query runs on IO to keep it off the main thread, and the result moves to Main so the
        // listener may update views directly.
        CoroutineScope(Dispatchers.IO).launch {
            val list = dayDao.getAllDaysOfMonth(9)
            withContext(Dispatchers.Main) {
                callbackListener.onSuccess(list)
            }
        }
    }

    fun getFirstAndLast(responseListener: ResponseListener<List<Day>>) {
        CoroutineScope(Dispatchers.IO).launch{
            val list = dayDao.getFirstAndLastDays()
            withContext(Dispatchers.Main) {
                responseListener.onSuccess(list)
            }
        }
    }

    fun getCurrentDay(currentDate: Date, responseListener: ResponseListener<Day>) {
        CoroutineScope(Dispatchers.IO).launch{
            val day: Day = dayDao.getDayByDate(currentDate)
            withContext(Dispatchers.Main) {
                responseListener.onSuccess(day)
            }
        }
    }

    /**
     * Replaces the stored days in one transaction, so two downloads running at once never leave
     * the rows of both behind. then hears on Main whether the rows were stored.
     */
    private fun updateAllDays(newDays: List<Day>, then: (stored: Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            // runCatching turns any exception from the transaction into stored = false. Because
            // the delete and the insert share one transaction, a failed insert also undoes the
            // delete, so the old days remain.
            val stored = runCatching {
                RamadanCalenderDatabase.getInstance(application).withTransaction {
                    dayDao.deleteAllDays()
                    dayDao.insertAll(newDays)
                }
            }.isSuccess
            withContext(Dispatchers.Main) { then(stored) }
        }
    }

    fun onlineUpdate(updateInfo: UpdateInfo, userInfo: UserInfo, responseListener: ResponseListener<String>, onlineListener: ResponseListener<String>) {
        // Only the exact pair 0.0, 0.0 counts as the default location. No request is made then,
        // and only responseListener hears UsingDefaultLocation, while onlineListener gets no call.
        if (userInfo.longitude == 0.0 && userInfo.latitude == 0.0) {
            responseListener.onFailure(ErrorType.UsingDefaultLocation)
            return
        }

        // For example, latitude 21.4, longitude 39.8, method 4, school 0, hijri_year 1445 and
        // adjustment 1 give
        // "?latitude=21.4&longitude=39.8&method=4&school=0&month=9&year=1445&adjustment=1" after
        // the API URL. The month stays fixed at 9 to match the reads above.
        val url: String = String.format(
            "%s?latitude=%s&longitude=%s&method=%s&school=%s&month=9&year=%s&adjustment=%s",
            AppConstants.PRAYER_TIMES_API_URL,
            userInfo.latitude,
            userInfo.longitude,
            userInfo.methodOfCalculation,
            userInfo.schoolId,
            updateInfo.hijri_year,
            userInfo.selectedHijriAdjustment
        )

        DebuggingHelper.showLog("this is the used url: \n $url")

        MonthData.getInstance().fetchJson(url, application,object :
            ResponseListener<List<Day>> {
            override fun onSuccess(response: List<Day>) {
                // Both listeners are told of success once the new rows are in the database, and
                // of a failure when they could not be stored.
                updateAllDays(response) { stored ->
                    if (stored) {
                        responseListener.onSuccess("Inserted Successfully from online update method")
                        onlineListener.onSuccess("success")
                    } else onFailure(ErrorType.LoadLocalDataError)
                }
            }
            // Whatever the fetch or store error, both listeners get LoadLocalDataError, and the
            // stored days stay as they were.
            override fun onFailure(type: ErrorType) {
                responseListener.onFailure(ErrorType.LoadLocalDataError)
                onlineListener.onFailure(ErrorType.LoadLocalDataError)
            }

            // Progress reports from the fetch are ignored and never reach either listener.
            override fun onProgress() {
            }
        })
    }
}
