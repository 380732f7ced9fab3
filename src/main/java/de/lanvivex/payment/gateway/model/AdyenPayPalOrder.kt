/*
 * Carries a PayPal order for Adyen (order id, a mutable client key and an action JSON) and parcels
 * it by hand. writeToParcel emits three strings, which the Parcel constructor reads back in the
 * same order, reparsing the action JSON from its text.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONObject
import app.payment.flow.PaymentType

@Instrumented
data class AdyenPayPalOrder(
    val orderId: String,
    var clientKey: String = "",
    val action: JSONObject,
    override val type: PaymentType = PaymentType.PAY_PAL_ADYEN
) : PaymentModel {

    // The type is not parcelled; it falls back to its default on restore.
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()) { "De-parcelize error" },
        checkNotNull(parcel.readString()) { "De-parcelize error" },
        JSONObject(checkNotNull(parcel.readString()) { "De-parcelize error" })
    )

    /**
     * The write order must match the reads in the Parcel constructor; reordering either side would
     * swap orderId and clientKey.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(clientKey)
        dest.writeString(action.toString())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdyenPayPalOrder> = object : Parcelable.Creator<AdyenPayPalOrder> {
            // A null string in the parcel makes checkNotNull throw IllegalStateException.
            override fun createFromParcel(source: Parcel): AdyenPayPalOrder = AdyenPayPalOrder(source)

            override fun newArray(size: Int): Array<AdyenPayPalOrder?> = arrayOfNulls(size)
        }
    }
}
