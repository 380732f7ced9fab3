/*
 * Maps a PayPal payment reply into Data. Unlike the card replies, it has no resultCode or action,
 * only success, orderId, paylinkId and messages.
 */
package de.lanvivex.core.models.api.response.adyen

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class AdyenPaypalResponse(
        @SerializedName("data")
        private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when the JSON had no data object.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }

    data class Data(
            @SerializedName("success")
            val success: Boolean,
            @SerializedName("orderId")
            val orderId: String,
            @SerializedName("paylinkId")
            val paylinkId: Long?,
            @SerializedName("messages")
            val messages: Messages? = null
    )
}
