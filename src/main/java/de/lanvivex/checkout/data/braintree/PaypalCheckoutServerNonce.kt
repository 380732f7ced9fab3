package de.lanvivex.checkout.data.braintree

import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.models.PaymentMethodNonce

class PaypalCheckoutServerNonce : PaymentMethodNonce(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaypalCheckoutServerNonce> = object : Parcelable.Creator<PaypalCheckoutServerNonce> {

            override fun createFromParcel(source: Parcel): PaypalCheckoutServerNonce? {

                // A zero flag yields null. Any other value yields a new instance on which setNonce
                // has not been called.
                return if (source.readInt() != 0) {
                    PaypalCheckoutServerNonce()
                } else null
            }

            override fun newArray(size: Int): Array<PaypalCheckoutServerNonce?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun setNonce(nonce: String) {
        mNonce = nonce
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the presence flag that createFromParcel checks, always 1.
        parcel.writeInt(1)
    }
}
