/*
 * Describes a coupon's conditions and texts, filled by Gson and carried in a Parcel, including
 * nested inside Coupon's parcel. Fields are written and read back by position, so createFromParcel
 * must read exactly the order writeToParcel writes: three strings, an int, a double, two strings.
 */
package de.lanvivex.core.models.api.response.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponArguments(
        @SerializedName("title") val title: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("shortDescription") val shortDescription: String = "",
        @SerializedName("minOrders") val minOrders: Int = 0,
        @SerializedName("minSum") val minSum: Double = 0.0,
        @SerializedName("startDate") val startDate: String? = "",
        @SerializedName("endDate") val endDate: String? = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(shortDescription)
            writeInt(minOrders)
            writeDouble(minSum)
            writeString(startDate)
            writeString(endDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponArguments> = object : Parcelable.Creator<CouponArguments> {

            // Coupon's creator calls this mid-parcel, so it must consume exactly the values
            // written here and leave the position at Coupon's next field.
            override fun createFromParcel(source: Parcel) = with(source) {
                CouponArguments(
                        readString(),
                        readString(),
                        readString(),
                        readInt(),
                        readDouble(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CouponArguments>(size)
        }
    }
}
