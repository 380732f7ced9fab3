/*
 * Holds one filter choice, made of a type key, a title resource id and a checked flag, and parcels
 * them as a string and two ints.
 */
package de.lanvivex.video.adapter.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.shared.data.ItemAdapter
import de.lanvivex.shared.data.UIModel

@Keep
data class FilterItemVideo(
    val type: String,
    val title: Int,
    val checked: Boolean
) : UIModel, ItemAdapter {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(title)
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterItemVideo> {
        /**
         * Reads must follow the write order. checked comes back true for any nonzero int, and a
         * null string would throw on !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            FilterItemVideo(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<FilterItemVideo?>(size)
    }
}
