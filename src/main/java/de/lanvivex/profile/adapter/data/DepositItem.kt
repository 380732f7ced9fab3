/*
 * Holds an entry derived from RowCaptionItem whose index defaults to Drawables.ic_deposit, with a
 * label and an enabled flag, and writeToParcel and CREATOR move the three fields through a Parcel
 * in matching order.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

data class DepositItem(
        override val index: Int = Drawables.ic_deposit,
        override val label: String,
        override val enabled: Boolean
) : RowCaptionItem(index, label, enabled) {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(label)
        // true is written as 1 and false as 0, and createFromParcel restores true for any value
        // other than 0.
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositItem> = object : Parcelable.Creator<DepositItem> {

            override fun createFromParcel(parcel: Parcel) = DepositItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!,
                    enabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<DepositItem>(size)
        }
    }
}
