/*
 * Wraps the JSON "data" value as the BasketEntity returned for an article-in-cart response.
 */
package de.lanvivex.core.models.api.response.product

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.basket.BasketEntity

data class ArticleInCartResponse(@SerializedName("data") private val mData: BasketEntity? = null) : DefaultResponse() {

    /**
     * Nullable, so a missing basket reads as null rather than throwing.
     */
    val data: BasketEntity?
        get() = mData

    override fun getResponse(): BasketEntity? {
        return mData
    }
}
