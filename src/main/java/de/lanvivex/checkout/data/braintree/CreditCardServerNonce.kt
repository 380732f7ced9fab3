package de.lanvivex.checkout.data.braintree

import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.models.PaymentMethodNonce

class CreditCardServerNonce : PaymentMethodNonce(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardServerNonce> = object : Parcelable.Creator<CreditCardServerNonce> {

            override fun createFromParcel(source: Parcel): CreditCardServerNonce? {
                // A zero flag yields null. Any other value yields a new instance on which setNonce
                // has not been called.
                return if (source.readInt() != 0) {
                    CreditCardServerNonce()
                } else null
            }

            override fun newArray(size: Int): Array<CreditCardServerNonce?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun setNonce(nonce: String) {
        mNonce = nonce
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the presence flag that createFromParcel checks.
        parcel.writeInt(1)
    }
}
