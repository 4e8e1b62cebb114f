/*
 * Stores an athkar category (id, name, icon) as a table row and lets it pass between Android
 * components as a Parcelable. writeToParcel writes id, then name, then icon, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. CREATOR
 * rebuilds instances from a parcel.
 */
package com.evlara.ramadancalender.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.ATHKAR_CATEGORIES_TABEL_NAME

@Entity(tableName = ATHKAR_CATEGORIES_TABEL_NAME)
open class AthkarCategory(
    @PrimaryKey var id: Int = 0,
    var name: String? = null,
    var icon: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AthkarCategory> {
        override fun createFromParcel(parcel: Parcel): AthkarCategory = AthkarCategory(parcel)

        override fun newArray(size: Int): Array<AthkarCategory?> = arrayOfNulls(size)
    }
}
