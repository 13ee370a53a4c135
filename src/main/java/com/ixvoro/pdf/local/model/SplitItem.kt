/*
 * A name plus a list of selected page Ints that can be passed as Parcelable or as Serializable.
 */
package com.ixvoro.pdf.local.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SplitItem(
    var name: String,
    var selectPages: ArrayList<Int> = arrayListOf()
) : Serializable, Parcelable {
    /**
     * The parcel is read in the order writeToParcel writes it: name first, then the array. A null
     * name becomes "" and a missing array becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createIntArray()?.toCollection(arrayListOf()) ?: arrayListOf()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The list is written as an int array, which the parcel constructor turns back into an
        // ArrayList.
        parcel.writeIntArray(selectPages.toIntArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplitItem> {
        override fun createFromParcel(parcel: Parcel): SplitItem {
            return SplitItem(parcel)
        }

        override fun newArray(size: Int): Array<SplitItem?> {
            return arrayOfNulls(size)
        }
    }
}
