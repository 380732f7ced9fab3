/*
 * Wraps a PayPal checkout nonce in a Braintree PaymentMethodNonce so it can be parcelled. setNonce
 * stores the value in the inherited mNonce field. The CREATOR reads the marker that writeToParcel
 * writes first and rebuilds an instance only when it is nonzero; a zero marker yields null.
 */
package de.lanvivex.gmbh.data.braintree

import android.os.Parcel
import android.os.Parcelable

import com.braintreepayments.api.models.PaymentMethodNonce

class PaypalCheckoutServerNonce : PaymentMethodNonce(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No type label is supplied for this nonce.
     */
    override fun getTypeLabel(): String? {
        return null
    }

    /**
     * The marker 1 is written, followed by the nonce set through setNonce, so a parcelled
     * copy keeps its nonce.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(mNonce)
    }

    fun setNonce(nonce: String) {
        mNonce = nonce
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaypalCheckoutServerNonce> = object : Parcelable.Creator<PaypalCheckoutServerNonce> {
            override fun createFromParcel(parcel: Parcel): PaypalCheckoutServerNonce? {
                return if (parcel.readInt() != 0) {
                    // A null string skips setNonce, so the nonce stays as the base constructor
                    // left it.
                    PaypalCheckoutServerNonce().apply { parcel.readString()?.let { setNonce(it) } }
                } else null
            }

            override fun newArray(size: Int): Array<PaypalCheckoutServerNonce?> {
                return arrayOfNulls(size)
            }
        }
    }
}
