/*
 * Carries a payment option's id, title and alias through an Android Parcel as three strings,
 * written and read in that order.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

class PaymentAction(var id: String, var title: String, var alias: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(alias)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentActionCreator: Parcelable.Creator<PaymentAction> {
        override fun createFromParcel(parcel: Parcel): PaymentAction {
            // Reads follow writeToParcel's id, title, alias sequence. The !! turns a null string
            // in the parcel into an exception.
            return PaymentAction(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAction> = PaymentActionCreator()
    }
}
