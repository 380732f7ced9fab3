/*
 * Parcelable holder for a seven-field postal address, every field nullable; writeToParcel writes
 * the strings in declaration order and CREATOR reads them back in that same order.
 */
package de.lanvivex.core.db.models.paypal

import android.os.Parcel
import android.os.Parcelable

data class PaypalAddress(
    val recipientName: String?,
    val locality: String?,
    val extendedAddress: String?,
    val streetAddress: String?,
    val countryCodeAlpha2: String?,
    val region: String?,
    val postalCode: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This sequence is the parcel layout: recipientName first, postalCode last.
        with(dest) {
            writeString(recipientName)
            writeString(locality)
            writeString(extendedAddress)
            writeString(streetAddress)
            writeString(countryCodeAlpha2)
            writeString(region)
            writeString(postalCode)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<PaypalAddress>  {
            override fun newArray(size: Int): Array<PaypalAddress?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): PaypalAddress
                    = with ( parcel ) {PaypalAddress (readString(), readString(), readString(), readString(), readString(), readString(), readString()) }

        }
    }
}
