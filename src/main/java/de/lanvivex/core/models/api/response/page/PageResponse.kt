/*
 * Gson fills mData from the JSON "data" field with one PageEntity, and getResponse returns it as
 * is, null included.
 */
package de.lanvivex.core.models.api.response.page

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.page.PageEntity

data class PageResponse(
        @SerializedName("data") private val mData: PageEntity? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when "data" was missing or null; call getResponse to check
     * first.
     */
    fun getData() = mData!!

    override fun getResponse(): PageEntity? = mData
}
