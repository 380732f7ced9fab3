/*
 * Converts one SearchAutoComplet.Items entry into an AutocompleteItemUiLegacy through a single
 * abstract method, so a lambda can implement it.
 */
package de.lanvivex.domain.search.mapper.legacy

import de.lanvivex.core.models.SearchAutoComplet
import de.lanvivex.domain.search.data.legacy.AutocompleteItemUiLegacy
import app.data.mapping.Mapper

fun interface SearchAutocompleteItemMapperLegacy : Mapper {
    fun toAutocompleteItemUiLegacy(
        items: SearchAutoComplet.Items
    ): AutocompleteItemUiLegacy
}
