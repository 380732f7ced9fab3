/*
 * Declares a Mapper contract that turns one AutocompleteItem response model into an
 * AutocompleteItemUi display model.
 */
package de.lanvivex.domain.autocomplete.mapper.abtest

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.autocomplete.model.AutocompleteItem
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteItemUi

interface SearchAutocompleteItemMapper : Mapper {

    fun map(item: AutocompleteItem): AutocompleteItemUi

}
