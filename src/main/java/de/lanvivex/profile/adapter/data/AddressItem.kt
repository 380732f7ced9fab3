/*
 * Holds a labelled entry with an enabled flag whose index defaults to Drawables.ic_location, and
 * moves it to and from a Parcel through writeToParcel and the CREATOR below, which must read the
 * fields in the same order they are written.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

data class AddressItem(
        override val index: Int = Drawables.ic_location,
        override val label: String,
        override val enabled: Boolean
) : MultipleActionItem(index, label, enabled) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields go out as index, then label, then enabled as 1 or 0, and createFromParcel treats
        // any nonzero int as true.
        out.writeInt(index)
        out.writeString(label)
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressItem> = object : Parcelable.Creator<AddressItem> {

            override fun createFromParcel(parcel: Parcel) = AddressItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!,
                    enabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AddressItem>(size)
        }
    }
}
