/*
 * Maps the reply carrying an encryptionPublicKey and a clientKey under "data".
 */
package de.lanvivex.core.models.api.response.adyen

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class AdyenPublicKeyResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {
    /**
     * Throws if the reply lacked data; getResponse returns it as nullable instead.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }

    class Data(
            @SerializedName("encryptionPublicKey") val encryptionPublicKey: String,
            @SerializedName("clientKey") val clientKey: String
    )
}
