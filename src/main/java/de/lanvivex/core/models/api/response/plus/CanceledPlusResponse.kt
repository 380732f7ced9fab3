/*
 * Wraps a cancellation reply whose "data" key is a plain string.
 */
package de.lanvivex.core.models.api.response.plus

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class CanceledPlusResponse(
    @SerializedName("data")
    private val mData: String? = null
) : DefaultResponse() {
    /**
     * Throws NullPointerException if "data" was absent; getResponse returns null instead.
     */
    val data: String get() = mData!!
    override fun getResponse(): String? = mData
}
