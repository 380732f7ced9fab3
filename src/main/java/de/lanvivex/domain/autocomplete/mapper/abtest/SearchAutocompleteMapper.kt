/*
 * Declares a Mapper contract that turns a list of AutocompleteItem response models into a list of
 * AutocompleteItemUi display models.
 */
package de.lanvivex.domain.autocomplete.mapper.abtest

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.autocomplete.model.AutocompleteItem
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteItemUi

interface SearchAutocompleteMapper : Mapper {

    fun mapItems(items: List<AutocompleteItem>): List<AutocompleteItemUi>

}
