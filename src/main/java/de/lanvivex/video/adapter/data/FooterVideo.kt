/*
 * A footer list item whose one mutable loading flag is parcelled as an int.
 */
package de.lanvivex.video.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

data class FooterVideo(
    var loading: Boolean = false
) : ItemAdapter {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FooterVideo> {
        /**
         * Any nonzero int reads as loading; writeToParcel only ever writes 1 or 0.
         */
        override fun createFromParcel(parcel: Parcel) = FooterVideo(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<FooterVideo?>(size)
    }
}
