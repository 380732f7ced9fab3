/*
 * Declares a Mapper contract that turns a list of legacy SearchAutoComplet.Items into a list of
 * AutocompleteItemUiLegacy models.
 */
package de.lanvivex.domain.autocomplete.mapper.legacy

import app.data.mapping.Mapper
import de.lanvivex.core.models.SearchAutoComplet
import de.lanvivex.domain.autocomplete.data.legacy.AutocompleteItemUiLegacy

interface SearchAutocompleteMapperLegacy : Mapper {

    fun mapItems(items: List<SearchAutoComplet.Items>): List<AutocompleteItemUiLegacy>

}
