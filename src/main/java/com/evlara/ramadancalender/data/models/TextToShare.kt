/*
 * Parcelable pair of title and text passed between screens. writeToParcel writes title and then
 * text, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.evlara.ramadancalender.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Title and text handed to the share-text screen.
 */
class TextToShare(val title: String?, val text: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TextToShare> {
        override fun createFromParcel(parcel: Parcel): TextToShare = TextToShare(parcel)

        override fun newArray(size: Int): Array<TextToShare?> = arrayOfNulls(size)
    }
}
