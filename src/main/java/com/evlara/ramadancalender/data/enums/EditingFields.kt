/*
 * Names the three settings an edit can target: background color, background image and text size.
 */
package com.evlara.ramadancalender.data.enums

enum class EditingFields {
    BACKGROUND_COLOR,
    BACKGROUND_IMAGE,
    TEXT_SIZE
}
