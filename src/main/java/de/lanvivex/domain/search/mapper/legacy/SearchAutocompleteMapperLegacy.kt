/*
 * Converts a list of SearchAutoComplet.Items into a list of AutocompleteItemUiLegacy; as a fun
 * interface, a lambda can implement it.
 */
package de.lanvivex.domain.search.mapper.legacy

import de.lanvivex.core.models.SearchAutoComplet
import de.lanvivex.domain.search.data.legacy.AutocompleteItemUiLegacy
import app.data.mapping.Mapper

fun interface SearchAutocompleteMapperLegacy : Mapper {
    fun toAutocompleteItemUiLegacyList(
        items: List<SearchAutoComplet.Items>
    ): List<AutocompleteItemUiLegacy>
}
