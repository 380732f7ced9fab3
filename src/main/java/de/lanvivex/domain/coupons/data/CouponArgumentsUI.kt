/*
 * Parcelable UI model holding a coupon's texts, minimum order count and sum, and optional start
 * and end dates, so it can be passed between Android components. A Parcel is read back in sequence
 * without field names, so writeToParcel and CREATOR.createFromParcel must keep the same field
 * order.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel

@Keep
data class CouponArgumentsUI(
    val title: String = "",
    val description: String = "",
    val shortDescription: String = "",
    val minOrders: Int = 0,
    val minSum: Double = 0.0,
    val startDate: String? = null,
    val endDate: String? = null
) : UIModel {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponArgumentsUI> = object : Parcelable.Creator<CouponArgumentsUI> {
            // Reads the fields in the order writeToParcel wrote them. The three text properties
            // are non-null, so a null read here would throw.
            override fun createFromParcel(parcel: Parcel): CouponArgumentsUI {
                return CouponArgumentsUI(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    shortDescription = parcel.readString()!!,
                    minOrders = parcel.readInt(),
                    minSum = parcel.readDouble(),
                    startDate = parcel.readString(),
                    endDate = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CouponArgumentsUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(shortDescription)
        out.writeInt(minOrders)
        out.writeDouble(minSum)
        // The dates may be null, and writeString accepts null, so they come back as null.
        out.writeString(startDate)
        out.writeString(endDate)
    }
}
