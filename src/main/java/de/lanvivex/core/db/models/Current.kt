/*
 * Holds a price with its currency code and display sign, defaulting to zero in EUR with the €
 * sign. It passes through an Android Parcel as one double followed by two strings.
 */
package de.lanvivex.core.db.models

import android.os.Parcel
import android.os.Parcelable

data class Current(
        var price: Double = 0.0,
        var currency: String = "EUR",
        var sign: String = "€"
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeString(currency)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Current> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them: price, then currency,
         * then sign.
         */
        override fun createFromParcel(parcel: Parcel): Current {
            return Current(
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Current?> {
            return arrayOfNulls(size)
        }
    }
}
