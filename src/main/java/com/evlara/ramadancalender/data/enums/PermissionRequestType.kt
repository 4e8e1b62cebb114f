/*
 * Names the two permission requests: storage writing and location.
 */
package com.evlara.ramadancalender.data.enums

enum class PermissionRequestType {
    WRITE_STORAGE,
    LOCATION
}
