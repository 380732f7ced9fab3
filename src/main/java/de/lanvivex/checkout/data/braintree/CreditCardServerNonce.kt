package de.lanvivex.checkout.data.braintree

import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.models.PaymentMethodNonce

class CreditCardServerNonce : PaymentMethodNonce(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardServerNonce> = object : Parcelable.Creator<CreditCardServerNonce> {

            override fun createFromParcel(source: Parcel): CreditCardServerNonce? {
                // A zero flag yields null. Any other value yields a new instance carrying the
                // nonce string that follows the flag.
                return if (source.readInt() != 0) {
                    CreditCardServerNonce().apply { source.readString()?.let { setNonce(it) } }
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
        // Writes the presence flag that createFromParcel checks, followed by the nonce string.
        parcel.writeInt(1)
        parcel.writeString(mNonce)
    }
}
