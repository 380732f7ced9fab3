/*
 * Holds a coupon code and its discount text as a Parcelable subtype of CouponPromoUI, writing both
 * strings to a Parcel and reading them back in the same order through CREATOR.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable

data class CouponSummaryUI(
        override val code: String,
        override val discount: String
): CouponPromoUI(code, discount) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponSummaryUI> = object : Parcelable.Creator<CouponSummaryUI> {
            // Reads code first, then discount, matching writeToParcel; a null string in either
            // slot makes the !! throw a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = CouponSummaryUI(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<CouponSummaryUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(discount)
    }
}
