package com.evlara.ramadancalender.data.repositories

import android.app.Application

import androidx.lifecycle.LiveData

import com.evlara.ramadancalender.data.enums.ErrorType
import com.evlara.ramadancalender.data.local.room.RamadanCalenderDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UserDao
import com.evlara.ramadancalender.data.models.UserInfo
import com.evlara.ramadancalender.utils.listeners.ResponseListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserRepo(application: Application?) {
    private val userDao:UserDao
    private val isFirstRun:LiveData<Boolean>
    init {
        // A null application throws here.
        val database = RamadanCalenderDatabase.getInstance(application!!)
        userDao = database.userDao();
        isFirstRun = userDao.isFirstRun()
    }


    fun insert(userInfo: UserInfo) {
        // Fire-and-forget: the caller gets no signal when the write finishes, so an immediate read
        // may not see it.
        CoroutineScope(Dispatchers.IO).launch {
           userDao.insert(userInfo)
        }
    }


    fun update(userInfo: UserInfo) {
        CoroutineScope(Dispatchers.IO).launch {
           userDao.update(userInfo)
        }
    }



    fun firstRun(responseListener: ResponseListener<Boolean>) {
        CoroutineScope(Dispatchers.IO).launch {
            val firstRun = userDao.firstRun()
            withContext(Dispatchers.Main) {
                // A null result means no user is stored, which is reported as a failure.
                if (firstRun != null) {
                    responseListener.onSuccess(firstRun)
                } else responseListener.onFailure(ErrorType.LoadLocalDataError)
            }
        }

    }

    // Polls every 500 ms until a stored user record is available.
    fun getUserInfo(responseListener: ResponseListener<UserInfo>) {
        responseListener.onProgress()
        CoroutineScope(Dispatchers.IO).launch {
            var userInfo = userDao.getUserInfo()
            // The retries stay in this coroutine, so onProgress is sent once, from the caller's
            // thread. With no stored record the loop never stops.
            while (userInfo == null) {
                delay(500)
                userInfo = userDao.getUserInfo()
            }
            withContext(Dispatchers.Main) {
                responseListener.onSuccess(userInfo)
            }

        }

    }


}
