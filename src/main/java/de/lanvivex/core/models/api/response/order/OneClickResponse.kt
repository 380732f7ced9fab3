/*
 * Maps a one-click order response whose "data" object holds shipping and billing addresses, a
 * nested payment block and a guest email. The shortcut properties read through the non-null data
 * getter, so they throw NullPointerException if "data" is missing. The exception is threeDSecure,
 * which uses safe calls and returns null instead.
 */
package de.lanvivex.core.models.api.response.order

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.ThreeDSecureEntity
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.models.entity.payment.PaymentEntity

data class OneClickResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }

    val shippingAddress: AddressEntity?
        get() = data.shippingAddress

    val billingAddress: AddressEntity?
        get() = data.billingAddress

    /**
     * Unwraps the nested JSON path data.payment.payment; the result is null if either level is
     * absent.
     */
    val payment: PaymentEntity?
        get() = data.payment?.payment

    val threeDSecure: ThreeDSecureEntity?
        get() = mData?.payment?.threeDSecure


    data class Data(
        @SerializedName("shippingAddress")
        val shippingAddress: AddressEntity? = null,

        @SerializedName("billingAddress")
        val billingAddress: AddressEntity? = null,

        @SerializedName("payment")
        val payment: Payment? = null,

        @SerializedName("guestEmail")
        val guestEmail: String? = null
    ) {
        /**
         * The JSON key "info" is stored here as threeDSecure.
         */
        data class Payment(
            @SerializedName("payment")
            val payment: PaymentEntity? = null,

            @SerializedName("info")
            val threeDSecure: ThreeDSecureEntity? = null,

            @SerializedName("paymentDetails")
            val paymentDetails: PaymentDetails? = null
        )

        /**
         * Keeps only the paymentType string from the "paymentDetails" object.
         */
        data class PaymentDetails(
                @SerializedName("paymentType")
                val paymentType: String
        )
    }
}
