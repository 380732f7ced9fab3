/*
 * Gson-parsed reply to adding reorder items; the nullable data object lists the added articles.
 */
package de.lanvivex.core.models.api.response.reorder

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Response for add reorder items
 */
data class ReorderResponse(
    @SerializedName("data") private val mData: ReorderData? = null
) : DefaultResponse() {

    /**
     * Exposes the raw payload, which may be null.
     */
    override fun getResponse(): ReorderData? = mData

    /**
     * Non-null view of mData; throws NullPointerException if absent.
     */
    val data: ReorderData
        get() = mData!!

    data class ReorderData(
        /**
         * All added articles
         */
        @SerializedName("articles") val articles: List<ShortProductModel>
    )
}
