/*
 * Carries a checkout amount, currency code, payment type and nullable token across Android
 * parcels. The CREATOR rebuilds the object by reading the fields in the same order that
 * writeToParcel writes them: total, currency, type name, token.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.flow.PaymentType

data class PaypalCheckoutOrder(
    val grandTotal: Double,
    val currencyCode: String,
    override val type: PaymentType = PaymentType.PAYPAL_CHECKOUT,
    override var token: String? = null
) : BraintreeModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaypalCheckoutOrder> = object : Parcelable.Creator<PaypalCheckoutOrder> {
            override fun createFromParcel(parcel: Parcel): PaypalCheckoutOrder {
                // The reads must follow the write order exactly. If the parcel holds a null
                // currency or type string, the cast to String throws.
                return PaypalCheckoutOrder(
                    parcel.readDouble(),
                    parcel.readString() as String,
                    PaymentType.valueOf(parcel.readString() as String),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaypalCheckoutOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(grandTotal)
        dest.writeString(currencyCode)
        // The enum is stored by its name so that valueOf can rebuild it. A name that is not a
        // PaymentType constant makes valueOf throw.
        dest.writeString(type.name)
        dest.writeString(token)
    }
}
