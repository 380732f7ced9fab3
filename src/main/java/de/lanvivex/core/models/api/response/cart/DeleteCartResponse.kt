/*
 * Models the delete-from-cart reply with the same shape as the add reply: "data" becomes Data with
 * a basket log key and string-keyed article counts.
 */
package de.lanvivex.core.models.api.response.cart

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class DeleteCartResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    override fun getResponse(): Data? = mData
    val data get() = mData!!

    data class Data(
        @SerializedName("basketLogKey") val basketLogKey: String? = null,
        @SerializedName("articles") val articles: Map<String, Int> = emptyMap()
    )

}
