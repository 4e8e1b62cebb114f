package com.evlara.ramadancalender.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.ATHKAR_TABEL_NAME

/**
 * One athkar of a category (category holds the AthkarCategory id); reps_no is how often it is said.
 */
@Entity(tableName = ATHKAR_TABEL_NAME)
open class Athkar(
    @PrimaryKey var id: Int = 0,
    var category: Int = 0,
    var reps_no: Int = 0,
    var title: String? = null,
    var body: String? = null,
    var bookmarked: Boolean = false
)
