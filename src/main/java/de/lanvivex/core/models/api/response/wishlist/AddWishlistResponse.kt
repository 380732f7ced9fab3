/*
 * Holds the product list returned under "data" after adding to the wishlist.
 */
package de.lanvivex.core.models.api.response.wishlist

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.DefaultResponse

data class AddWishlistResponse(
        @SerializedName("data")
        private val mData: List<ProductItem>? = null)
    : DefaultResponse() {

    /**
     * Throws NullPointerException if the reply had no "data" body.
     */
    val data: List<ProductItem>
        get() = mData!!

    override fun getResponse() = mData
}
