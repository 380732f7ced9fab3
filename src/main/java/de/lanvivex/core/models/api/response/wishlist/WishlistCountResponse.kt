/*
 * Holds the wishlist item count that Gson parses from "data".
 */
package de.lanvivex.core.models.api.response.wishlist

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class WishlistCountResponse(
        @SerializedName("data")
        private val mData: Int? = null)
    : DefaultResponse() {

    /**
     * Throws NullPointerException if the count is missing; zero is not assumed.
     */
    val data: Int
        get() = mData!!

    override fun getResponse() = mData
}
