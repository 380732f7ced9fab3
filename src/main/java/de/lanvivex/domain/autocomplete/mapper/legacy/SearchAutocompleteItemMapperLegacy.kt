/*
 * Declares a Mapper contract that turns one legacy SearchAutoComplet.Items model into an
 * AutocompleteItemUiLegacy display model.
 */
package de.lanvivex.domain.autocomplete.mapper.legacy

import app.data.mapping.Mapper
import de.lanvivex.core.models.SearchAutoComplet
import de.lanvivex.domain.autocomplete.data.legacy.AutocompleteItemUiLegacy

interface SearchAutocompleteItemMapperLegacy : Mapper {

    fun map(item: SearchAutoComplet.Items): AutocompleteItemUiLegacy

}
