/*
 * Open base for coupon models with a code and a discount, written to a Parcel as two strings.
 * Subclasses such as CouponCartUI can replace the fields and the writer. The extension functions
 * at the end convert any instance to the cart or summary form.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

/**
 * The properties are open so that subclasses such as CouponCartUI can override code.
 */
open class CouponPromoUI(
    open val code: String,
    open val discount: String
) : UIModel, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(discount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CouponPromoUI> {
        override fun createFromParcel(parcel: Parcel): CouponPromoUI {
            return CouponPromoUI(
                code = parcel.readString()!!,
                discount = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CouponPromoUI?>(size)
    }
}

/**
 * Drops the discount, because the cart form keeps only the code.
 */
fun CouponPromoUI.mapToCart(): CouponCartUI = CouponCartUI(code = code)

/**
 * Copies both the code and the discount into a CouponSummaryUI.
 */
fun CouponPromoUI.mapToSummary(): CouponSummaryUI = CouponSummaryUI(code = code, discount = discount)
