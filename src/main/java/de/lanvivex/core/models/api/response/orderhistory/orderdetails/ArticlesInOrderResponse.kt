/*
 * Wraps an order's articles and a wishlist-button flag, found under the JSON key data.
 */
package de.lanvivex.core.models.api.response.orderhistory.orderdetails

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse

data class ArticlesInOrderResponse(
    @SerializedName(value = "data")
    private val mData: Data? = null
) : DefaultResponse() {

    override fun getResponse(): Data? = mData

    /**
     * Unlike getResponse, this throws NullPointerException if the response had no data.
     */
    fun getData(): Data = mData!!

    data class Data(
        @SerializedName("items") val items: List<Article>,
        @SerializedName("isAddToWishlistButton") val isAddToWishlistButton: Boolean

    ) {
        /**
         * Gson fills product from the key article, while leaveReview has no annotation and maps by
         * its own name.
         */
        data class Article(
            @SerializedName("article")val product: ShortProductModel,
            val leaveReview: Boolean
        )
    }

}
