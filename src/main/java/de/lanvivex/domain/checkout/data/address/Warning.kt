/*
 * Makes a three-string warning parcelable by writing title, message and code in that order and
 * reading them back in the same order.
 */
package de.lanvivex.domain.checkout.data.address

import android.os.Parcel
import android.os.Parcelable

data class Warning(
    val title: String,
    val message: String,
    val code: String
) : Parcelable {
    /**
     * Each read uses !!, so a parcel holding a null string at any of the three positions throws
     * instead of producing a Warning.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Warning> {
        override fun createFromParcel(parcel: Parcel): Warning {
            return Warning(parcel)
        }

        override fun newArray(size: Int): Array<Warning?> {
            return arrayOfNulls(size)
        }
    }
}
