/*
 * Holds a count, a type string and two percent values, written to a Parcel as int, string, int,
 * int and restored in that same order.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.shared.data.UIModel

@Keep
data class AdditionalInfoUI(
    val count: Int,
    val type: String,
    val percent: Int,
    val maxPercent: Int
) : UIModel, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(type)
        parcel.writeInt(percent)
        parcel.writeInt(maxPercent)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdditionalInfoUI> {
        /**
         * Reading must mirror the write order, and a null type string makes the !! read throw.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalInfoUI {
            return AdditionalInfoUI(
                count = parcel.readInt(),
                type = parcel.readString()!!,
                percent = parcel.readInt(),
                maxPercent = parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdditionalInfoUI?>(size)
    }
}
