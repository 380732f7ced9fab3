/*
 * Models a related-articles response: content holds a title and a list of product items, nested
 * under data together with its proposal type.
 */
package de.lanvivex.core.models.api.response.gartenia

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem

data class RelatedArticlesResponse(
    @SerializedName("data")
    private var mData: Data? = null
) : ProposedGoodResponse() {

    /**
     * Throws NullPointerException if data was missing, while getResponse exposes the same value as
     * nullable.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

    class Data(
        @SerializedName("type")
        val type: ProposalTypes,
        @SerializedName("content")
        val content: Content
    )

    class Content(
        @SerializedName("title")
        val title: String,
        @SerializedName("articles")
        val articles: List<ProductItem>
    )
}
