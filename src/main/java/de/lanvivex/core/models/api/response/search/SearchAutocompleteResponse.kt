/*
 * Gson maps the JSON "data" array into autocomplete groups, each with a title, a type and nested
 * item entries.
 */
package de.lanvivex.core.models.api.response.search

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import java.util.ArrayList

data class SearchAutocompleteResponse(
    @SerializedName(value = "data")
    private val mData: ArrayList<SearchAutoComplete>? = null
) : DefaultResponse() {

    override fun getResponse() = mData

    /**
     * Non-null assertion that throws when the response had no "data" array.
     */
    fun getData() = mData!!

    data class SearchAutoComplete(
        val title: String? = null,
        val items: ArrayList<Items>? = null,
        val type: String? = null
    ) {

        /**
         * articleId is a primitive long, so it reads 0 when the JSON omits it.
         */
        data class Items(
            val title: String? = null,
            val count: String? = null,
            val articleId: Long = 0
        )
    }
}
