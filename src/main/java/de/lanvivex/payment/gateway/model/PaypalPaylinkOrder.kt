/*
 * Parcels a paylink order holding an order id, optional paylink id, total, currency, type and
 * token. The constructor defaults the total to 0.00 and the currency to "EUR". Parceling writes
 * and reads every field, though, so a restored copy keeps the values that were sent rather than
 * those defaults.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.flow.PaymentType

data class PaypalPaylinkOrder(
    val orderId: String,
    val paylinkId: Long? = null,
    val grandTotal: Double = 0.00,
    val currencyCode: String = "EUR",
    override val type: PaymentType = PaymentType.PAYPAL_PAYLINK,
    override var token: String? = null
) : BraintreeModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaypalPaylinkOrder> = object : Parcelable.Creator<PaypalPaylinkOrder> {
            override fun createFromParcel(parcel: Parcel): PaypalPaylinkOrder {
                return PaypalPaylinkOrder(
                    parcel.readString() as String,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString() as String,
                    PaymentType.valueOf(parcel.readString() as String),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaypalPaylinkOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        // A flag of 0 means no paylink id follows, and a flag of 1 is followed by the long. For
        // example, paylinkId 42 is written as 1 and then 42.
        if (paylinkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paylinkId)
        }
        // Here the total comes after the optional paylink id, so createFromParcel reads it third.
        dest.writeDouble(grandTotal)
        dest.writeString(currencyCode)
        dest.writeString(type.name)
        dest.writeString(token)
    }
}
