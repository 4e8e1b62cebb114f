/*
 * Enumerates six error and outcome kinds, from connection and location failures to dialog
 * dismissals.
 */
package com.evlara.ramadancalender.data.enums

enum class ErrorType {
    UsingDefaultLocation,
    ConnectionError,
    LoadLocalDataError,
    DialogCloseClick,
    DontWantToSendFeedback,
    CouldntRetreiveLocation
}
