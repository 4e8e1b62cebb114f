/*
 * Tags a user message's action as URL, INFO or NONE.
 */
package com.evlara.ramadancalender.data.enums

enum class UserMessageActionType {
    URL,
    INFO,
    NONE
}
