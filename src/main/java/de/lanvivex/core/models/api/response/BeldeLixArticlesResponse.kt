/*
 * Holds the list of short product models parsed from "data". Both accessors return that same list,
 * which defaults to empty.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel

data class BeldeLixArticlesResponse(
    @SerializedName("data") private val mData: ArrayList<ShortProductModel> = arrayListOf()
) : DefaultResponse() {

    fun getData(): ArrayList<ShortProductModel> = mData
    override fun getResponse(): ArrayList<ShortProductModel> = mData
}
