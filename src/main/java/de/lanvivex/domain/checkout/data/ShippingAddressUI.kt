/*
 * Carries a pair of address ids through Android parcels, where the constructor reads the two longs
 * in the same order that writeToParcel writes them.
 */
package de.lanvivex.domain.checkout.data

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddressUI(
    val billingAddressId: Long,
    val shippingAddressId: Long
) : Parcelable {
    /**
     * Reads the billing id first and then the shipping id; if either side changes that order, the
     * two values swap without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(billingAddressId)
        parcel.writeLong(shippingAddressId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShippingAddressUI> {
        override fun createFromParcel(parcel: Parcel): ShippingAddressUI {
            return ShippingAddressUI(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAddressUI?> {
            return arrayOfNulls(size)
        }
    }
}
