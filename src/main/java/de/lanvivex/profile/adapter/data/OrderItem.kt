/*
 * Holds an entry whose index defaults to Drawables.ic_orders, with a label and an enabled flag,
 * and writes it to a Parcel as index, label and an int for enabled, read back in the same
 * sequence.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

data class OrderItem(
        override val index: Int = Drawables.ic_orders,
        override val label: String,
        override val enabled: Boolean
) : MultipleActionItem(index, label, enabled) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(label)
        // 1 means enabled and 0 means disabled, and on read any nonzero int counts as enabled.
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = object : Parcelable.Creator<OrderItem> {

            override fun createFromParcel(parcel: Parcel) = OrderItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!,
                    enabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderItem>(size)
        }
    }
}
