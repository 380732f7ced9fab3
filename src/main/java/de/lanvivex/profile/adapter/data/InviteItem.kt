/*
 * Carries a caller-supplied index and label as an always-enabled MultipleActionItem, and because
 * there is no default index, callers must pass one.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable

data class InviteItem(override val index: Int, override val label: String)
    : MultipleActionItem(index, label, true) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        // The enabled flag is left out of the parcel because createFromParcel rebuilds the item
        // through the constructor, which fixes it to true.
        out.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteItem> = object : Parcelable.Creator<InviteItem> {

            override fun createFromParcel(parcel: Parcel) = InviteItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<InviteItem>(size)
        }
    }
}
