package de.lanvivex.core.models.api.response.sockettoken

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Response holding the realtime socket token.
 */
data class RealtimeTokenResponse(
        @SerializedName("data") private val mData: Data? = null
): DefaultResponse<Data?>() {

    /**
     * Token data, throws if it is missing.
     */
    val data get() = mData!!

    /**
     * Token data, may be null.
     */
    override val response: Data? get() = mData

    /**
     * Socket token.
     */
    data class Data(
            @SerializedName("token") val token: String
    )
}
