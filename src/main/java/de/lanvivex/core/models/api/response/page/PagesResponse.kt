/*
 * Gson fills mData from the JSON "data" array with a list of PageEntity, and getResponse returns
 * it as is, null included.
 */
package de.lanvivex.core.models.api.response.page

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.page.PageEntity

data class PagesResponse(
        @SerializedName("data") private val mData: List<PageEntity>? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when "data" was missing or null, even though an empty array
     * would pass.
     */
    fun getData() = mData!!

    override fun getResponse(): List<PageEntity>? = mData
}
