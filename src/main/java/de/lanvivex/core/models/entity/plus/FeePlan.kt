/*
 * Holds a price with its accompanying text. It is read from JSON by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor reads the price, then the text, in
 * the order writeToParcel writes them.
 */
package de.lanvivex.core.models.entity.plus

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price

@Keep
data class FeePlan(
    @SerializedName("price") val price: Price = Price(),
    @SerializedName("text") val text: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        Price.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        price.writeToParcel(parcel, flags)
        parcel.writeString(text)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FeePlan> {
        override fun createFromParcel(parcel: Parcel) = FeePlan(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FeePlan>(size)
    }
}
