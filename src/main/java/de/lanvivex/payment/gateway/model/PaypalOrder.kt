/*
 * Parcels a PayPal order with its total, currency, order id, optional paylink id and address,
 * Braintree nonce, type and token. Each optional value is preceded by an int flag, 0 for absent
 * and 1 for present. createFromParcel reads that flag before deciding whether to read the value
 * itself.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.payment.gateway.model.AddressModel
import app.payment.flow.PaymentType

data class PaypalOrder(
    val grandTotal: Double,
    val currencyCode: String,
    val orderId: String,
    val paylinkId: Long? = null,
    val address: AddressModel? = null,
    var braintreeNonce: String? = null,
    override val type: PaymentType = PaymentType.PAYPAL,
    override var token: String? = null
) : BraintreeModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaypalOrder> = object : Parcelable.Creator<PaypalOrder> {
            override fun createFromParcel(parcel: Parcel): PaypalOrder {
                // Each readInt consumes a presence flag. When paylinkId is null, the parcel holds
                // only 0 and no long, so the next read is the address flag.
                return PaypalOrder(
                    parcel.readDouble(),
                    parcel.readString() as String,
                    parcel.readString() as String,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else AddressModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    PaymentType.valueOf(parcel.readString() as String),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaypalOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(grandTotal)
        dest.writeString(currencyCode)
        dest.writeString(orderId)
        if (paylinkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paylinkId)
        }
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The address writes its own fields inline into the same parcel. AddressModel.CREATOR
            // must therefore consume exactly what it wrote, or every later field is misread.
            address.writeToParcel(dest, flags)
        }
        dest.writeString(braintreeNonce)
        dest.writeString(type.name)
        dest.writeString(token)
    }
}
