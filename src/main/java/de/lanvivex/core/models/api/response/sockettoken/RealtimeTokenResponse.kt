package de.lanvivex.core.models.api.response.sockettoken

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Response holding the realtime socket token.
 */
data class RealtimeTokenResponse(
        @SerializedName("data") private val mData: Data? = null
): DefaultResponse() {

    /**
     * Token data, throws if it is missing.
     */
    val data get() = mData!!

    /**
     * Token data, may be null.
     */
    override fun getResponse(): Data? = mData

    /**
     * Socket token.
     */
    data class Data(
            @SerializedName("token") val token: String
    )
}
