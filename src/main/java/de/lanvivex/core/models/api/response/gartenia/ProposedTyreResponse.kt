/*
 * Models a tyre proposal response whose content pairs a product item with a comparison table of
 * parameters, each row holding a current and an alternative value.
 */
package de.lanvivex.core.models.api.response.gartenia

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem

data class ProposedTyreResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : ProposedGoodResponse() {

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
        @SerializedName("item")
        val item: ProductItem,
        params: List<ComparisonTable> = emptyList()
    ) {
        /**
         * Gson fills fields without running the constructor, so a missing params key leaves this
         * null despite the default argument, and the getter below falls back to an empty list.
         */
        @SerializedName("params")
        private val mParams: List<ComparisonTable>? = params

        val params: List<ComparisonTable>
            get() = mParams ?: emptyList()
    }

    /**
     * Each row names one parameter with its current and alternative values, and alternativeBest is
     * read from the isAlternativeBest key, staying false when that key is absent.
     */
    inner class ComparisonTable(
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("currentParam")
        val currentParam: String,
        @SerializedName("alternativeParam")
        val alternativeParam: String,
        @SerializedName("isAlternativeBest")
        val alternativeBest: Boolean = false
    )
}
