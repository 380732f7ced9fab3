/*
 * Models an autocomplete search group: a title and type with nullable items, each holding a title,
 * count and article id.
 */
package de.lanvivex.core.models.entity.search

data class SearchAutoCompletEntity(

    val title: String? = null,

    val type: String? = null,

    val items: List<AutocompleteItem>? = null


) {
    data class AutocompleteItem(
        val title: String? = null,
        val count: String? = null,
        val articleId: Long = 0L
    )
}
