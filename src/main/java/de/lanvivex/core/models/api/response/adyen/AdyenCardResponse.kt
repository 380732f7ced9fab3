/*
 * Maps a card payment reply whose JSON "data" object becomes Data. It is exposed nullable through
 * getResponse, or through data, which requires it to be present.
 */
package de.lanvivex.core.models.api.response.adyen

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class AdyenCardResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {
    /**
     * Throws NullPointerException when the reply had no data object, so check getResponse first if
     * that can happen.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }

    data class Data(
            @SerializedName("success") val success: Boolean,
            @SerializedName("orderId") val orderId: String,
            @SerializedName("paylinkId") val paylinkId: Long?,
            @SerializedName("messages") val messages: Messages? = null,
            @SerializedName("resultCode") val resultCode: AdyenResultCode = AdyenResultCode.NONE,
            @SerializedName("action") val action: AdyenAction? = null
    )
}
