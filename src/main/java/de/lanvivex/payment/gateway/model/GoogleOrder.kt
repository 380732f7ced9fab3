/*
 * Holds a Google payment request for Parcel transport. writeToParcel emits total, currency code,
 * order id, optional paylink id, type name and token in that order, and the nested creator reads
 * them back in that exact order.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable

import app.payment.flow.PaymentType

data class GoogleOrder constructor(
    val grandTotal: Double,
    val currencyCode: String,
    val orderId: String,
    val paylinkId: Long? = null,
    override val type: PaymentType = PaymentType.GOOGLE,
    override var token: String? = null,
) : BraintreeModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(grandTotal)
        dest.writeString(currencyCode)
        dest.writeString(orderId)
        // The int flag 1 precedes a present paylinkId, while 0 stands alone for null; for example,
        // 7 is written as 1 then 7L.
        if (paylinkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paylinkId)
        }
        dest.writeString(type.name)
        dest.writeString(token)
    }

    class GoogleOrderParcelCreator : Parcelable.Creator<GoogleOrder> {
        /**
         * Using !! on currencyCode and orderId throws if either was read back as null.
         */
        override fun createFromParcel(parcel: Parcel): GoogleOrder =
            GoogleOrder(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                PaymentType.valueOf(parcel.readString()!!),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<GoogleOrder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleOrder> = GoogleOrderParcelCreator()
    }
}
