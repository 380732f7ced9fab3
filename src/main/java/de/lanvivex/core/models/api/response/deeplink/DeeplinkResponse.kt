/*
 * Holds the raw JSON object from the response's "data" key; getResponse returns it nullable, while
 * data assumes it is present.
 */
package de.lanvivex.core.models.api.response.deeplink

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class DeeplinkResponse(
    @SerializedName("data")
    private val mData: JsonObject? = null
) : DefaultResponse() {

    val data: JsonObject
        get() = mData!!

    override fun getResponse(): JsonObject? = mData

}
