/*
 * Holds the short product list returned under "data" after removing from the wishlist.
 */
package de.lanvivex.core.models.api.response.wishlist

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse

data class RemoveWishlistResponse(
        @SerializedName("data")
        private val mData: List<ShortProductModel>? = null)
    : DefaultResponse() {

    /**
     * Throws NullPointerException if the reply had no "data" body.
     */
    val data: List<ShortProductModel>
        get() = mData!!

    override fun getResponse() = mData
}
