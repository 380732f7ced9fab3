/*
 * Serves as the open base type for these list entries, holding index, label and enabled and
 * implementing UIModel and ItemAdapter. Its writeToParcel and describeContents overrides mean one
 * of those supertypes brings in the Parcelable contract, and the subclasses refine it with their
 * own CREATOR.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.base.data.UIModel
import de.lanvivex.ui.component.recyclerview.ItemAdapter

open class MultipleActionItem(
        open val index: Int,
        open val label: String,
        open val enabled: Boolean
) : UIModel, ItemAdapter {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(label)
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleActionItem> = object : Parcelable.Creator<MultipleActionItem> {

            override fun createFromParcel(parcel: Parcel) = MultipleActionItem(
                    index = parcel.readInt(),
                    label = parcel.readString()!!,
                    enabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<MultipleActionItem>(size)
        }
    }

}
