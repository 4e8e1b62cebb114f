/*
 * Lets a caller ask its implementer for a permission of a given type.
 */
package com.evlara.ramadancalender.utils.listeners

import com.evlara.ramadancalender.data.enums.PermissionRequestType

interface PermissionListener {
    fun requestPermission(type: PermissionRequestType)
}
