/*
 * Carries a price, currency code and sign, defaulting to 0.0, EUR and €. It flattens into a Parcel
 * as a double followed by two strings.
 */
package de.lanvivex.core.db.models

import android.os.Parcel
import android.os.Parcelable

data class Def(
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

    companion object CREATOR : Parcelable.Creator<Def> {
        /**
         * Must read the fields in the order writeToParcel writes them, or values land in the wrong
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): Def {
            return Def(
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Def?> {
            return arrayOfNulls(size)
        }
    }
}
