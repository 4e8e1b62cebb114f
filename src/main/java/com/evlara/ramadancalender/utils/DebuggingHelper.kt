/*
 * Writes debug-level messages to Logcat under the shared tag from AppConstants; the framed variant
 * also numbers each entry and records the calling thread.
 */
package com.evlara.ramadancalender.utils

import android.util.Log

/**
 * Helper class used to write formatted debug logs
 * */
object DebuggingHelper {
    fun showLog(message: String) {
        Log.d(AppConstants.LOG_TAG, message)
    }

    //for the use of debugging purpose
    fun showLogDebugging(className: String, message: String) {
        // The counter goes up before the text is built, so the first framed entry shows start 1
        // and end 1, and each entry carries the same number on both markers.
        AppConstants.LOG_NUMBER += 1
        showLog("\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\start ${AppConstants.LOG_NUMBER}\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\ " +
                "\nUsed Thread: ${Thread.currentThread().name} " +
                "\nClass: $className " +
                "\n$message" +
                " \n <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<end ${AppConstants.LOG_NUMBER}" +
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
    }
}
