/*
 * Maps the card reply carrying 3-D Secure details in the same way as the card response. Unlike
 * there, paylinkId is a non-null Int.
 */
package de.lanvivex.core.models.api.response.adyen

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class AdyenCardThreeDSecureResponse(
        @SerializedName("data")
        private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Fails with NullPointerException if data was absent; getResponse returns null in that case
     * instead.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }

    /**
     * Not a data class, so equals and toString use object identity and the default form.
     */
    class Data(
            @SerializedName("success")
            val success: Boolean,
            @SerializedName("orderId")
            val orderId: String,
            @SerializedName("paylinkId")
            val paylinkId: Int,
            @SerializedName("messages")
            val messages: Messages? = null,
            @SerializedName("resultCode")
            val resultCode: AdyenResultCode = AdyenResultCode.NONE,
            @SerializedName("action")
            val action: AdyenAction? = null
    )
}
