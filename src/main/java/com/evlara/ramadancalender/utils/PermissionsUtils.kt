/*
 * Holds a Context-taking class whose storage permission request has an empty body.
 */
package com.evlara.ramadancalender.utils

import android.content.Context

class PermissionsUtils(context: Context) {


    fun requestStoragePermission(){
    }
}
