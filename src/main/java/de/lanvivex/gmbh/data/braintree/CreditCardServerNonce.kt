/*
 * Wraps a credit card nonce in a Braintree PaymentMethodNonce so it can be parcelled. setNonce
 * stores the value in the inherited mNonce field. The CREATOR reads the marker written by
 * writeToParcel and rebuilds an instance only when that marker is nonzero; a zero marker yields
 * null.
 */
package de.lanvivex.gmbh.data.braintree

import android.os.Parcel
import android.os.Parcelable

import com.braintreepayments.api.models.PaymentMethodNonce

class CreditCardServerNonce : PaymentMethodNonce(), Parcelable {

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
        val CREATOR: Parcelable.Creator<CreditCardServerNonce> = object : Parcelable.Creator<CreditCardServerNonce> {
            override fun createFromParcel(parcel: Parcel): CreditCardServerNonce? {
                return if (parcel.readInt() != 0) {
                    // A null string skips setNonce, so the nonce stays as the base constructor
                    // left it.
                    CreditCardServerNonce().apply { parcel.readString()?.let { setNonce(it) } }
                } else null
            }

            override fun newArray(size: Int): Array<CreditCardServerNonce?> {
                return arrayOfNulls(size)
            }
        }
    }
}
