/*
 * Holds one autocomplete entry's title, optional article id and type, and can be both serialized
 * and written to a Parcel.
 */
package de.lanvivex.search.data.model.autocomplete

import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AutocompleteCategoryAbTestUiModel(
    override val title: String,
    override val articleId: Long?,
    override val autocompleteType: AutocompleteType
) : IAutocompleteUiModel
