/*
 * Groups autocomplete suggestions under a type and a title.
 */
package de.lanvivex.core.models.api.response.autocomplete

data class AutocompleteSection(
    val type: String,
    val title: String,
    val items: List<AutocompleteItem>
)
