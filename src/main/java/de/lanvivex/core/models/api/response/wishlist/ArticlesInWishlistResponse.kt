/*
 * Holds the wishlist entries parsed from "data". The list itself may be null and is returned
 * unchanged.
 */
package de.lanvivex.core.models.api.response.wishlist

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.wishlist.WishlistEntity

data class ArticlesInWishlistResponse(
    @SerializedName("data")
    private val mData: List<WishlistEntity>? = null
) : DefaultResponse() {

    /**
     * Returns null rather than throwing, so callers must null-check.
     */
    val data: List<WishlistEntity>?
        get() = mData

    override fun getResponse() = mData
}
