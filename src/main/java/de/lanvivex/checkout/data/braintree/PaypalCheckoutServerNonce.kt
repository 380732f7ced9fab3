package de.lanvivex.checkout.data.braintree

import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.models.PaymentMethodNonce

class PaypalCheckoutServerNonce : PaymentMethodNonce(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaypalCheckoutServerNonce> = object : Parcelable.Creator<PaypalCheckoutServerNonce> {

            override fun createFromParcel(source: Parcel): PaypalCheckoutServerNonce? {

                // A zero flag yields null. Any other value yields a new instance holding the
                // parcelled nonce.
                return if (source.readInt() != 0) {
                    PaypalCheckoutServerNonce().apply { source.readString()?.let { setNonce(it) } }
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
        // Writes the presence flag that createFromParcel checks, always 1, followed by the nonce.
        parcel.writeInt(1)
        parcel.writeString(mNonce)
    }
}
