/*
 * Holds the chat data under the response's data key; getResponse hands that nested Data back, null
 * when the answer had none.
 */
package de.lanvivex.core.models.api.response.daldario

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * The customer's data for the support chat.
 */
data class DaldarioConfigResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {

    override fun getResponse(): Data? = mData

    /**
     * When Data is built in code, b2b, verified and plusSubscription default to false and the text
     * fields to null.
     */
    data class Data(
        @SerializedName("b2b") val b2b: Boolean = false,
        @SerializedName("rating") val rating: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("phoneCode") val phoneCode: String? = null,
        @SerializedName("verified") val verified: Boolean = false,
        @SerializedName("key") val key: String? = null,
        @SerializedName("plusSubscription") val plusSubscription: Boolean = false,
        @SerializedName("manager") val manager: String? = null
    )
}
