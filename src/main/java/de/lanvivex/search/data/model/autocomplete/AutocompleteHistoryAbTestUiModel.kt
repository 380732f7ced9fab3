/*
 * Holds an autocomplete suggestion with an optional subcategory, typed as both
 * IAutocompleteUiModel and ListingAutocompleteModel so one instance serves either caller.
 */
package de.lanvivex.search.data.model.autocomplete

import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import de.lanvivex.domain.category.data.SubcategoryUI
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import listing.ListingAutocompleteModel

@Serializable
@Parcelize
data class AutocompleteHistoryAbTestUiModel(
    override val title: String,
    override val articleId: Long?,
    override val autocompleteType: AutocompleteType,
    override val subcategory: SubcategoryUI?
) : IAutocompleteUiModel, ListingAutocompleteModel
