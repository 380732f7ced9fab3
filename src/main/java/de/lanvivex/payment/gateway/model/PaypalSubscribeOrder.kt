/*
 * Parcels a subscription order holding only an order id, an optional paylink id, its type and a
 * token, with no amount or currency. writeToParcel emits these fields in that order, and
 * createFromParcel reads them back the same way. An int flag marks whether the paylink id is
 * present.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.flow.PaymentType

data class PaypalSubscribeOrder(
    val orderId: String,
    val paylinkId: Long? = null,
    override val type: PaymentType = PaymentType.PAYPAL_SUBSCRIBE,
    override var token: String? = null
) : BraintreeModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaypalSubscribeOrder> = object : Parcelable.Creator<PaypalSubscribeOrder> {
            override fun createFromParcel(parcel: Parcel): PaypalSubscribeOrder {
                // A null orderId in the parcel makes the String cast throw, while a null token is
                // kept as null.
                return PaypalSubscribeOrder(
                    parcel.readString() as String,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    PaymentType.valueOf(parcel.readString() as String),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaypalSubscribeOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        if (paylinkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paylinkId)
        }
        dest.writeString(type.name)
        dest.writeString(token)
    }
}
