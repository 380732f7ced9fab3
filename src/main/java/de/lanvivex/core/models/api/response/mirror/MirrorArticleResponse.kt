/*
 * Gson-mapped envelope for one article page: a title, a description and the ProductItem shown with
 * them.
 */
package de.lanvivex.core.models.api.response.mirror

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.DefaultResponse

class MirrorArticleResponse : DefaultResponse() {

    @SerializedName("data")
    private var mData: Data? = null

    /**
     * Throws NullPointerException when no "data" object was mapped; getResponse returns null in
     * that case.
     */
    val data: Data get() = mData!!

    inner class Data(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("article") val article: ProductItem
    )

    public override fun getResponse(): Data? {
        return mData
    }

}
