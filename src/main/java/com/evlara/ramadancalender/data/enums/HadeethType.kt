/*
 * Separates the two kinds of text item: hadeeth and athkar.
 */
package com.evlara.ramadancalender.data.enums

enum class HadeethType {
    HADEETH,
    ATHKAR
}
