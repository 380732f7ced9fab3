/*
 * Holds one coupon that Gson parses from JSON and that Android components pass between each other
 * as a Parcelable. writeToParcel and CREATOR must write and read the same fields in the same
 * order. A presence flag comes before the optional arguments, and the nested currency is written
 * inline by its own writeToParcel. stringValueTrimmed picks the display text for the discount.
 */
package de.lanvivex.core.models.api.response.coupon

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.currency.CurrencyEntity

data class Coupon(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("valid") val valid: Boolean = false,
        @SerializedName("type") val type: String = "",
        @SerializedName("discountType") val discountType: String = "",
        @SerializedName("code") val code: String = "",
        @SerializedName("value") val value: Double = 0.0,
        @SerializedName("arguments") val arguments: CouponArguments? = null,
        @SerializedName("currency") val couponCurrency: CurrencyEntity = CurrencyEntity(),
        @SerializedName("valueStr") val formattedValue: String = ""
) : Parcelable {

    /**
     * For discountType "percentage" the text is built from the raw number, e.g. value 15.0 gives
     * "15.0%"; any other type, such as "fixed", uses the server-formatted valueStr.
     */
    val stringValueTrimmed: String
        get() = if (TextUtils.equals(discountType, PERCENTAGE))
            "$value%"
        else
            formattedValue

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (valid) 1 else 0)
            writeString(type)
            writeString(discountType)
            writeString(code)
            writeDouble(value)
            // Flag 0 means no arguments follow; flag 1 means the nested fields come next, matching
            // the check in createFromParcel.
            if (arguments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                arguments.writeToParcel(this, flags)
            }
            couponCurrency.writeToParcel(this, flags)
            writeString(formattedValue)
        }
    }

    companion object {

        const val FIXED = "fixed"
        const val PERCENTAGE = "percentage"

        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(source: Parcel) = with(source) {
                Coupon(
                        readInt(),
                        readInt() != 0,
                        readString(),
                        readString(),
                        readString(),
                        readDouble(),
                        if (readInt() == 0) null else CouponArguments.CREATOR.createFromParcel(source),
                        CurrencyEntity.CREATOR.createFromParcel(source),
                        readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Coupon>(size)
        }
    }
}
