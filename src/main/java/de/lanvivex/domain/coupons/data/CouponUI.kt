/*
 * Carries one coupon's details as a Parcelable UIModel, with defaults for every field so it can be
 * built with no arguments. writeToParcel writes the eighteen fields in declaration order, and
 * CREATOR reads them back in exactly that order, so both lists must be changed together. Booleans
 * travel as ints, and only startDate, endDate and stringValueTrimmed may be null across a parcel.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
data class CouponUI(
        val id: Int = 0,
        val valid: Boolean = false,
        val type: String = "",
        val discountType: String = "",
        val code: String = "",
        val value: Double = 0.0,
        val title: String = "",
        val description: String = "",
        val shortDescription: String = "",
        val minOrders: Int = 0,
        val minSum: Double = 0.0,
        val startDate: String? = null,
        val endDate: String? = null,
        val currencyId: Int = 1,
        val iso: String = "EUR",
        val sign: String = "\u20ac",
        val isLeftSide: Boolean = false,
        val stringValueTrimmed: String? = null
):
    UIModel {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<CouponUI> {
            // Each read must line up with the matching write by position and type; non-null
            // strings use !!, so a null written into one of them throws here.
            override fun createFromParcel(parcel: Parcel) = CouponUI(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString())

            override fun newArray(size: Int): Array<CouponUI?> = arrayOfNulls(size)

        }

    }

    /**
     * Delegates to the default layout from UIModel without changing it.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super.layout(adapterLayout)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        // A boolean is stored as 1 or 0; the reader treats any nonzero int as true.
        writeInt(if (valid) 1 else 0)
        writeString(type)
        writeString(discountType)
        writeString(code)
        writeDouble(value)
        writeString(title)
        writeString(description)
        writeString(shortDescription)
        writeInt(minOrders)
        writeDouble(minSum)
        // These nullable dates are written as possible nulls and read back without !!, so null
        // survives the round trip.
        writeString(startDate)
        writeString(endDate)
        writeInt(currencyId)
        writeString(iso)
        writeString(sign)
        writeInt(if (isLeftSide) 1 else 0)
        writeString(stringValueTrimmed)
    }

}
