/*
 * Converts one API AutocompleteItem into an AutocompleteItemUi through a single abstract method,
 * so a lambda can implement it.
 */
package de.lanvivex.domain.search.mapper.abtest

import de.lanvivex.core.models.api.response.autocomplete.AutocompleteItem
import de.lanvivex.domain.search.data.abtest.AutocompleteItemUi
import app.data.mapping.Mapper

fun interface SearchAutocompleteItemMapper : Mapper {
    fun toAutocompleteItemUi(
        autocompleteItem: AutocompleteItem
    ): AutocompleteItemUi
}
