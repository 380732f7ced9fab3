/*
 * Holds one checkout coupon's data as an immutable value that can travel through an Android
 * Parcel. writeToParcel flattens the fields in a fixed order. CouponCreator, reached through the
 * static CREATOR field, rebuilds the object by reading the fields back in that same order. EMPTY
 * supplies a blank default instance.
 */
package de.lanvivex.checkout.adapter.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter

data class CheckoutCouponUI(
    val id: Int,
    val valid: Boolean,
    val type: String,
    val discountType: String,
    val code: String,
    val value: Double,
    val title: String,
    val description: String,
    val shortDescription: String,
    val minOrders: Int,
    val minSum: Double,
    val startDate: String?,
    val endDate: String?,
    val currencyId: Int,
    val iso: String,
    val sign: String,
    val isLeftSide: Boolean,
    val stringValueTrimmed: String?
) : CheckoutItemAdapter, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order. createFromParcel must read them in exactly this
     * order and with the same types, or every later value is shifted and misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Booleans are stored as an Int, 1 for true and 0 for false, and the reader maps any
        // nonzero value back to true.
        dest.writeInt(if (valid) 1 else 0)
        dest.writeString(type)
        dest.writeString(discountType)
        dest.writeString(code)
        dest.writeDouble(value)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(shortDescription)
        dest.writeInt(minOrders)
        dest.writeDouble(minSum)
        // startDate, endDate and stringValueTrimmed may be null; writeString accepts null, and the
        // reader keeps these three nullable.
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeInt(currencyId)
        dest.writeString(iso)
        dest.writeString(sign)
        dest.writeInt(if (isLeftSide) 1 else 0)
        dest.writeString(stringValueTrimmed)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutCouponUI> = CouponCreator()

        /**
         * Blank coupon with zero amounts, no dates and currency id 1 with EUR and €.
         */
        val EMPTY = CheckoutCouponUI(
            id = 0,
            valid = false,
            type = "",
            discountType = "",
            code = "",
            value = 0.0,
            title = "",
            description = "",
            shortDescription = "",
            minOrders = 0,
            minSum = 0.0,
            startDate = null,
            endDate = null,
            currencyId = 1,
            iso = "EUR",
            sign = "€",
            isLeftSide = false,
            stringValueTrimmed = null
        )
    }


    class CouponCreator : Parcelable.Creator<CheckoutCouponUI> {

        /**
         * Each !! assumes the matching non-nullable property was written at that position, so a
         * mismatched parcel throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): CheckoutCouponUI =
            CheckoutCouponUI(
                id = parcel.readInt(),
                valid = parcel.readInt() != 0,
                type = parcel.readString()!!,
                discountType = parcel.readString()!!,
                code = parcel.readString()!!,
                value = parcel.readDouble(),
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                shortDescription = parcel.readString()!!,
                minOrders = parcel.readInt(),
                minSum = parcel.readDouble(),
                startDate = parcel.readString(),
                endDate = parcel.readString(),
                currencyId = parcel.readInt(),
                iso = parcel.readString()!!,
                sign = parcel.readString()!!,
                isLeftSide = parcel.readInt() != 0,
                stringValueTrimmed = parcel.readString()
            )

        override fun newArray(size: Int): Array<CheckoutCouponUI?> = arrayOfNulls(size)
    }
}
