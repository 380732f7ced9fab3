/*
 * Pairs a price with its text, loaded by Gson and parcelled for Android. The price is written as a
 * nested Parcelable before the text and is read back with this class's class loader.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price

data class FeePlan(
    @SerializedName("price")
    val price: Price = Price(),
    @SerializedName("text")
    val text: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(price, flags)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeePlan> = object : Parcelable.Creator<FeePlan> {
            override fun createFromParcel(parcel: Parcel): FeePlan =
                FeePlan(
                    price = parcel.readParcelable<Price>(FeePlan::class.java.classLoader)!!,
                    text = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<FeePlan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
