/*
 * Models a response that carries one proposed article: data holds a proposal type and content with
 * a title, an annotated subtitle and one product item.
 */
package de.lanvivex.core.models.api.response.gartenia

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.AnnotatedString

data class ProposedArticleResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : ProposedGoodResponse() {

    /**
     * Throws NullPointerException when the JSON had no data, while getResponse returns the same
     * value as nullable.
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
        @SerializedName("subtitle")
        val subtitle: AnnotatedString,
        @SerializedName("article")
        val article: ProductItem
    )
}
