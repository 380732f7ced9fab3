/*
 * Holds one wishlist entry parsed from "data". The body may be null, for example when the article
 * is absent.
 */
package de.lanvivex.core.models.api.response.wishlist

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.wishlist.WishlistEntity

data class ArticleInWishlistResponse(
        @SerializedName("data")
        private val mData: WishlistEntity? = null)
    : DefaultResponse() {

    /**
     * Returns null rather than throwing, so callers must handle absence.
     */
    val data: WishlistEntity?
        get() = mData

    override fun getResponse() = mData
}
