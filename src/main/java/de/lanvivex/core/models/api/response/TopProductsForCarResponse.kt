/*
 * Gson-mapped list of short product models for a car; data throws a NullPointerException when the
 * payload is absent, while getResponse returns null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel

data class TopProductsForCarResponse(
    @SerializedName("data") private val mData: ArrayList<ShortProductModel>? = null
) : DefaultResponse() {
    val data: ArrayList<ShortProductModel>
        get() = mData!!

    override fun getResponse(): List<ShortProductModel>? = mData
}
