package com.evlara.ramadancalender.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UPDATE_INFO_TABLE_NAME

/**
 * Versions of the online content, stored in one row and read from the server in the same shape.
 */
@Entity(tableName = UPDATE_INFO_TABLE_NAME)
open class UpdateInfo(
    @PrimaryKey var id: Int = 0,
    var eid_images: Int = 0,
    var general_images: Int = 0,
    var hadeeth: Int = 0,
    var latest_app_version: Int = 0,
    var ramadan_images: Int = 0,
    var user_message: Int = 0,
    var athkar: Int = 0,
    var athkar_categories: Int = 0,
    var hijri_year: Int = 0,
    var gregorian_year: Int = 0,
    var default_hijri_date_adjustment_value: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(eid_images)
        parcel.writeInt(general_images)
        parcel.writeInt(hadeeth)
        parcel.writeInt(latest_app_version)
        parcel.writeInt(ramadan_images)
        parcel.writeInt(user_message)
        parcel.writeInt(athkar)
        parcel.writeInt(athkar_categories)
        parcel.writeInt(hijri_year)
        parcel.writeInt(gregorian_year)
        parcel.writeInt(default_hijri_date_adjustment_value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateInfo> {
        override fun createFromParcel(parcel: Parcel): UpdateInfo = UpdateInfo(parcel)

        override fun newArray(size: Int): Array<UpdateInfo?> = arrayOfNulls(size)

        // the single row seeded in the database (id 1, as migration_3_4 seeds it)
        fun defaultUpdateInfo(): UpdateInfo = UpdateInfo(1, 0, 0, 0, 21, 0, 0, 0, 0, 1443, 2022, 0)

        // stands in for the online versions when they could not be read on a first run
        fun defaultUpdateInfoForFirstRun(): UpdateInfo = defaultUpdateInfo()
    }
}
