/*
 * Holds the delivery-estimate API response: Gson fills the private nullable mData from the JSON
 * "data" key, and callers read it through the non-null data property or the nullable getResponse
 * override from DefaultResponse.
 */
package de.lanvivex.core.models.api.response.order.edd

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class OrderEddResponse(
    @SerializedName(value = "data")
    private val mData: OrderEddResponse.Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when the response carried no data, so check getResponse first
     * when that can happen.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName(value = "articles")
        val articles: List<EddItem>
    ) {

        data class EddItem(
            @SerializedName(value = "articleId")
            val articleId: String,
            @SerializedName(value = "title")
            val title: String = "",
            @SerializedName(value = "deliveryDate")
            val deliveryDate: String? = null,
            @SerializedName(value = "imageUrl")
            val imageUrl: String
        )
    }
}
