/*
 * Holds coupon summary state, mostly nullable strings plus a three-state anonymous flag. It
 * parcels them as three strings, the flag, then error. The reader consumes the slots in the same
 * order, so any change to one side must also be made on the other.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable

data class SummaryCouponUI(
    val placeholder: String?,
    val appliedId: String?,
    val appliedType: String?,
    val anonymous: Boolean?,
    val error: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeholder)
        dest.writeString(appliedId)
        dest.writeString(appliedType)
        // presence flag, then the value when present
        anonymous?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(error)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryCouponUI> =
            object : Parcelable.Creator<SummaryCouponUI> {
                override fun createFromParcel(parcel: Parcel): SummaryCouponUI = SummaryCouponUI(
                    placeholder = parcel.readString(),
                    appliedId = parcel.readString(),
                    appliedType = parcel.readString(),
                    anonymous = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    error = parcel.readString()
                )

                override fun newArray(size: Int): Array<SummaryCouponUI?> = arrayOfNulls(size)
            }
    }
}
