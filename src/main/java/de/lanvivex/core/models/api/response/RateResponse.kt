/*
 * Wraps a single integer rating from the JSON "data" field; data throws if that field was missing.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class RateResponse(
        @SerializedName("data")
        private val mData: Rate? = null
) : DefaultResponse() {

    override fun getResponse(): Rate? = mData

    val data: Rate
        get() = mData!!

    data class Rate(
            val rating: Int = 0
    )
}
