package com.evlara.ramadancalender.data.models

/**
 * A one-off message from the server; action_type holds a UserMessageActionType name and
 * action_content the link a URL action opens.
 */
open class UserMessage(
    var title: String = "",
    var body: String = "",
    var image: String? = null,
    var action_type: String = "",
    var action_text: String = "",
    var action_content: String = "",
    var isShow: Boolean = false
)
