/*
 * Wraps the JSON "data" array of ShortProductModel items, with the same shape as ArticlesResponse.
 */
package de.lanvivex.core.models.api.response.product

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * This class is used to wrap [ShortProductModel] model
 */
data class ShortArticlesResponse(
    @SerializedName("data") private val mData: List<ShortProductModel>? = null) : DefaultResponse() {

    /**
     * An empty array stays an empty list, and only an absent one throws NullPointerException.
     */
    val data: List<ShortProductModel>
        get() = mData!!

    override fun getResponse(): List<ShortProductModel>? {
        return mData
    }
}
