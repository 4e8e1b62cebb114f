package com.evlara.ramadancalender.data.enums

/**
 * Which image list the Ramadan and Eid images screen shows.
 */
enum class ImagesType {
    RAMADAN,
    EID
}
