/*
 * Wraps the payment-status reply read from "data" and reduces it to a single paid flag.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class OrderPaymentStatusResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {

    val data: Data
        get() = mData!!

    /**
     * False when either data or isPaid is missing, so an unknown status reads as unpaid.
     */
    val isPaid: Boolean
        get() = mData?.isPaid ?: false

    override fun getResponse() = mData

    data class Data(internal val isPaid: Boolean? = null)
}
