/*
 * Models an item with no fields that still parcels as one int.
 */
package de.lanvivex.domain.pdf.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

class HeaderModel(): UIModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HeaderModel> {
        override fun createFromParcel(parcel: Parcel): HeaderModel {
            // Reads back the single int that was written and discards its value, so later reads
            // from a shared parcel stay aligned.
            parcel.readInt()
            return HeaderModel()
        }

        override fun newArray(size: Int): Array<HeaderModel?> = arrayOfNulls(size)
    }
}
