/*
 * Carries a nullable phone and email through Android Parcels; writeToParcel and CREATOR must keep
 * the same field order.
 */
package de.lanvivex.core.db.models.paypal

import android.os.Parcel
import android.os.Parcelable

data class PayPalNonce(
        val phone: String?,
        val email: String?
) : Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(phone)
            writeString(email)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<PayPalNonce>  {
            override fun newArray(size: Int): Array<PayPalNonce?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): PayPalNonce
                    = with ( parcel ) {PayPalNonce (readString(), readString()) }
        }
    }
}
