/*
 * Models an entry whose index defaults to Drawables.ic_world and that is always enabled, since
 * true is passed to MultipleActionItem.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

data class CountryItem(override val index: Int = Drawables.ic_world,
                       override val label: String
) : MultipleActionItem(index, label, true) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        // Only index and label are written, and enabled is not stored because every instance is
        // rebuilt as enabled, so the writer and the reader both handle exactly two fields.
        out.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryItem> = object : Parcelable.Creator<CountryItem> {

            override fun createFromParcel(parcel: Parcel) = CountryItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CountryItem>(size)
        }
    }
}
