/*
 * Wraps the payments payload under the JSON data key and exposes the payment list, the info object
 * as 3-D Secure data and the footer message.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.entity.ThreeDSecureEntity
import de.lanvivex.core.models.entity.payment.PaymentEntity

data class PaymentResponse(@SerializedName("data") private val mData: Data? = null) :
    DefaultResponse() {

    override fun getResponse(): List<PaymentEntity>? = mData?.payments

    /**
     * Throws a NullPointerException when data or its payments list is absent, whereas getResponse
     * returns null.
     */
    val data: List<PaymentEntity>
        get() = mData?.payments!!

    val threeDSecure: ThreeDSecureEntity?
        get() = mData?.threeDSecure

    val message: String?
        get() = mData?.message

    data class Data(
        @SerializedName("payments") val payments: List<PaymentEntity>? = null,
        @SerializedName("info") val threeDSecure: ThreeDSecureEntity? = null,
        @SerializedName("footer") val message: String? = null
    )
}
