/*
 * Stores a general image as a row: the server's two URLs, a generated id and a type column
 * defaulting to GENERAL.
 */
package com.evlara.ramadancalender.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.GENERAL_IMAGES_TABLE_NAME

@Entity(tableName = GENERAL_IMAGES_TABLE_NAME)
open class GeneralImage() : Image() {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(defaultValue = "GENERAL")
    var type: String? = "GENERAL"

    /**
     * Room ignores this constructor; only the URLs are copied, so id stays 0 for insertion.
     */
    @Ignore
    constructor(image: Image) : this() {
        thumbnail_url = image.thumbnail_url
        full_image_url = image.full_image_url
    }
}
