/*
 * Gson-mapped list of short product models; the payload defaults to an empty list, so data and
 * getResponse return it without null handling.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel

data class VinProductsResponse(
    @SerializedName("data") private val mData: ArrayList<ShortProductModel> = ArrayList()
) : DefaultResponse() {
    val data: ArrayList<ShortProductModel>
        get() = mData

    override fun getResponse(): ArrayList<ShortProductModel> = mData
}
