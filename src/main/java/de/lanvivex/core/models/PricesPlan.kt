/*
 * Describes one priced plan (period, price, id, title) and parcels it, nesting the Price encoding
 * between the period and the id.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price

data class PricesPlan (
    @SerializedName("period")
    val period: String = "",
    @SerializedName("price")
    val price: Price = Price(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        price.writeToParcel(parcel, flags)
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<PricesPlan> {
        /**
         * Reads in write order: period, the embedded Price, id, title.
         */
        override fun createFromParcel(parcel: Parcel) = PricesPlan(
            parcel.readString()!!,
            Price.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PricesPlan>(size)
    }
}
