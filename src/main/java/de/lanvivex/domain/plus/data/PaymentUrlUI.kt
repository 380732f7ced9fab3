/*
 * Groups the cancel, error and success URLs of a payment and parcels them as three strings in that
 * fixed order. The Parcel constructor reads them back one by one in the same order.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.UIModel

data class PaymentUrlUI(
    val cancel: String,
    val error: String,
    val success: String
) : UIModel, Parcelable {
    /**
     * Each read uses !!, so a null in any slot throws during unparceling instead of producing a
     * partly filled object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancel)
        parcel.writeString(error)
        parcel.writeString(success)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentUrlUI> {
        override fun createFromParcel(parcel: Parcel): PaymentUrlUI {
            return PaymentUrlUI(parcel)
        }

        override fun newArray(size: Int): Array<PaymentUrlUI?> {
            return arrayOfNulls(size)
        }
    }

}
