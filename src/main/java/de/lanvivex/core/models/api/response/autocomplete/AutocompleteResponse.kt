/*
 * Holds the parsed autocomplete payload: Gson fills the JSON "data" array into a list of sections,
 * which getResponse returns.
 */
package de.lanvivex.core.models.api.response.autocomplete

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.autocomplete.model.AutocompleteSection

data class AutocompleteResponse(
    @SerializedName("data") private val mData: List<AutocompleteSection> = emptyList()
) : DefaultResponse() {

    override fun getResponse(): List<AutocompleteSection> = mData

}
