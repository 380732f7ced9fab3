/*
 * Wraps a list of short products from the JSON "data" field; data throws when it is absent, while
 * getResponse returns null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel

data class RecommededResponse(
        @SerializedName("data")
        private val mData: List<ShortProductModel>? = null
) : DefaultResponse() {

    override fun getResponse(): List<ShortProductModel>? = mData

    val data: List<ShortProductModel>
        get() = mData!!

}
