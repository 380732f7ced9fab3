/*
 * Gson-parsed reply whose nullable data object carries the related articles as short product
 * models.
 */
package de.lanvivex.core.models.api.response.related

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Response for load related products in cart
 */
data class CartRelatedProductsResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Returns the payload as parsed, possibly null.
     */
    override fun getResponse(): Data? = mData

    /**
     * Throws NullPointerException when mData is null, unlike getResponse.
     */
    val data: Data
        get() = mData!!

    data class Data(
        /**
         * Articles
         */
        @SerializedName("articles") val articles: List<ShortProductModel>
    )
}
