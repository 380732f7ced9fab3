/*
 * Models a mirror proposal response: data holds a proposal type and content with a title, a
 * description and one product item.
 */
package de.lanvivex.core.models.api.response.gartenia

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem

data class ProposedMirrorResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : ProposedGoodResponse() {

    /**
     * Unlike getResponse, this getter throws NullPointerException when data was absent from the
     * JSON.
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
        @SerializedName("description")
        val description: String,
        @SerializedName("article")
        val article: ProductItem
    )
}
