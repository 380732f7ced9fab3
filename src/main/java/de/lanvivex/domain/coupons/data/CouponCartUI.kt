/*
 * A CouponPromoUI that holds only a code and passes an empty discount up to the parent.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable

data class CouponCartUI(
    override val code: String
) : CouponPromoUI(code, ""), Parcelable {
    /**
     * Replaces the parent's writer so only the code goes into the Parcel, and the CREATOR below
     * reads back just that one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CouponCartUI> {
        override fun createFromParcel(parcel: Parcel): CouponCartUI {
            return CouponCartUI(
                code = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CouponCartUI?>(size)
    }
}
