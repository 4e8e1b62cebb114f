package com.evlara.ramadancalender.data.repositories

import android.app.Application

import androidx.lifecycle.LiveData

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
            val extra = userDao.firstRun()
            withContext(Dispatchers.Main) {
                // A null result reports nothing, so the listener is never called.
                if (extra != null) {
                    responseListener.onSuccess(extra)
                }
            }
        }

    }

    // Polls every 500 ms until a stored user record is available.
    fun getUserInfo(responseListener: ResponseListener<UserInfo>) {
        responseListener.onProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val userInfo = userDao.getUserInfo()
            if (userInfo != null) {
                withContext(Dispatchers.Main) {
                    responseListener.onSuccess(userInfo)
                }
            } else {
                delay(500)
                // Each retry re-enters this method, so onProgress fires again on every attempt,
                // now from an IO thread rather than the caller's. With no stored record the loop
                // never stops.
                getUserInfo(responseListener)
            }

        }

    }


}
