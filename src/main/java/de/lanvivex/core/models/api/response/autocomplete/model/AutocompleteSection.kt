/*
 * Groups autocomplete items under a type and a title, forming one element of the response's data
 * list.
 */
package de.lanvivex.core.models.api.response.autocomplete.model

import com.google.gson.annotations.SerializedName

data class AutocompleteSection(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<AutocompleteItem>
)
