/*
 * One autocomplete suggestion with an optional article id, a title and an image URL.
 */
package de.lanvivex.core.models.api.response.autocomplete

data class AutocompleteItem(
    val articleId: Long?,
    val title: String,
    val imageUrl: String
)
