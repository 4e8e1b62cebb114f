/*
 * Stores a Ramadan image as a row: the server's two URLs, a generated id and a type column
 * defaulting to RAMADAN.
 */
package com.evlara.ramadancalender.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.RAMADAN_IMAGES_TABLE_NAME

@Entity(tableName = RAMADAN_IMAGES_TABLE_NAME)
open class RamadanImage() : Image() {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(defaultValue = "RAMADAN")
    var type: String? = "RAMADAN"

    /**
     * Room ignores this constructor; only the URLs are copied, so id stays 0 for insertion.
     */
    @Ignore
    constructor(image: Image) : this() {
        thumbnail_url = image.thumbnail_url
        full_image_url = image.full_image_url
    }
}
