/*
 * Holds a web payment order and moves it through an Android Parcel. It carries the order id, the
 * page URL, the success, failed and cancel URLs, and the payment type. writeToParcel writes these
 * as six strings, and the creator reads them back in that same order.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.flow.PaymentType

data class WebOrder(
    val orderId: String,
    val url: String,
    val successUrl: String,
    val failedUrl: String,
    val cancelUrl: String,
    override val type: PaymentType = PaymentType.WEB
) : PaymentModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(url)
        dest.writeString(successUrl)
        dest.writeString(failedUrl)
        dest.writeString(cancelUrl)
        // The type is written as its enum name and restored with valueOf, which throws if no
        // constant has that name.
        dest.writeString(type.name)
    }

    class WebOrderCreator : Parcelable.Creator<WebOrder> {
        override fun createFromParcel(parcel: Parcel): WebOrder {
            return WebOrder(
                orderId = parcel.readString()!!,
                url = parcel.readString()!!,
                successUrl = parcel.readString()!!,
                failedUrl = parcel.readString()!!,
                cancelUrl = parcel.readString()!!,
                type = PaymentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WebOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebOrder> = WebOrderCreator()
    }
}
