/*
 * Title and message of a coupon offer error, written to a Parcel as two strings and read back in
 * the same order.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class CouponOfferErrorReasonUI(
    val title: String,
    val message: String
) : UIModel, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CouponOfferErrorReasonUI> {
        override fun createFromParcel(parcel: Parcel): CouponOfferErrorReasonUI {
            // Both reads use !!, so a null title or message in the parcel throws instead of
            // building the object.
            return CouponOfferErrorReasonUI(
                title = parcel.readString()!!, message = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CouponOfferErrorReasonUI?>(size)
    }
}
