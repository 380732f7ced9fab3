/*
 * Maps the "data" array of search autocomplete entries, exposing it both as a non-null list and as
 * the nullable getResponse value.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.SearchAutoComplet

import annotations.ApiResponse

@ApiResponse
data class SearchAutocompleteResponse(@SerializedName("data") private val mData: ArrayList<SearchAutoComplet>? = null) :
    DefaultResponse() {

    val data: ArrayList<SearchAutoComplet>
        get() = mData!!

    override fun getResponse(): ArrayList<SearchAutoComplet>? = mData

}
