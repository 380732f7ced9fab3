/*
 * Carries an index, a label and an enabled flag for an entry whose index defaults to
 * Drawables.ic_bank, with a Parcel round trip that writes and reads the three fields in one fixed
 * order.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

data class BankItem(
        override val index: Int = Drawables.ic_bank,
        override val label: String,
        override val enabled: Boolean
) : MultipleActionItem(index, label, enabled) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(label)
        // The boolean is stored as an int: true becomes 1, and on read any nonzero value restores
        // true.
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankItem> = object : Parcelable.Creator<BankItem> {

            override fun createFromParcel(parcel: Parcel) = BankItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!,
                    enabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BankItem>(size)
        }
    }
}
