package com.evlara.ramadancalender.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DUAA_TABLE_NAME

/**
 * The duaa of one day of Ramadan; its id is the day number.
 */
@Entity(tableName = DUAA_TABLE_NAME)
open class Duaa(var text: String?) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
