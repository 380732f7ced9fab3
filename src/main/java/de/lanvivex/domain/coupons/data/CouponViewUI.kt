/*
 * Pairs a coupon with optional additional info as one Parcelable UIModel. The coupon is written
 * first by its own writeToParcel, then a flag, then the info only if present; CREATOR reads the
 * same sequence from one shared Parcel.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

@Keep
data class CouponViewUI(
    val coupon: CouponUI,
    val additionalInfo: AdditionalInfoUI?
) : UIModel {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponViewUI> {
            // The coupon's fields are consumed first, leaving the parcel positioned at the
            // presence flag.
            override fun createFromParcel(parcel: Parcel) = CouponViewUI(
                coupon = CouponUI.CREATOR.createFromParcel(parcel),
                additionalInfo = if (parcel.readInt() != 0)
                    AdditionalInfoUI.CREATOR.createFromParcel(parcel)
                else
                    null
            )

            override fun newArray(size: Int): Array<CouponViewUI?> = arrayOfNulls(size)

        }
    }

    override fun layout(adapterLayout: AdapterLayout): Int = super.layout(adapterLayout)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        coupon.writeToParcel(this, flags)
        // A leading flag tells whether the optional additional info follows
        if (additionalInfo == null) {
            // With no info, only this 0 follows the coupon, and the reader returns null without
            // reading further.
            writeInt(0)
        } else {
            writeInt(1)
            additionalInfo.writeToParcel(this, flags)
        }
    }

}
