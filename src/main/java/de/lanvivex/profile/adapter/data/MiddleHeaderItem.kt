/*
 * Describes a RowCaptionItem entry that defaults to index -1 and an empty label and is always
 * enabled, and only index and label travel through the parcel, read back in the order they are
 * written.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable

data class MiddleHeaderItem(
        override val index: Int = -1,
        override val label: String = "") : RowCaptionItem(index, label, true) {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        // label is a non-null String, so the !! on read holds for anything written here.
        out.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiddleHeaderItem> = object : Parcelable.Creator<MiddleHeaderItem> {

            override fun createFromParcel(parcel: Parcel) = MiddleHeaderItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MiddleHeaderItem>(size)
        }
    }
}
