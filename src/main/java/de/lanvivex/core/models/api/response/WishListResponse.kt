/*
 * Holds the wish-list products read from the JSON key data, returned nullable by getResponse or
 * asserted non-null through data.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel

data class WishListResponse(
    @SerializedName("data")
    private val mData: List<ShortProductModel>? = null,
) : DefaultResponse() {
    override fun getResponse(): List<ShortProductModel>? {
        return mData
    }

    /**
     * Throws when the response had no data key.
     */
    val data: List<ShortProductModel>
        get() = mData!!
}
