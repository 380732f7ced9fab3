/*
 * Converts a list of API AutocompleteItem values into a list of AutocompleteItemUi; as a fun
 * interface, a lambda can implement it.
 */
package de.lanvivex.domain.search.mapper.abtest

import de.lanvivex.core.models.api.response.autocomplete.AutocompleteItem
import de.lanvivex.domain.search.data.abtest.AutocompleteItemUi
import app.data.mapping.Mapper

fun interface SearchAutocompleteMapper : Mapper {
    fun toAutocompleteItemUiList(
        items: List<AutocompleteItem>
    ): List<AutocompleteItemUi>
}
