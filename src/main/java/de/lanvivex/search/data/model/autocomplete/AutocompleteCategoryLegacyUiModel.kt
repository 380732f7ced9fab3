/*
 * Holds one autocomplete suggestion as an immutable value that can be serialized and parcelled.
 */
package de.lanvivex.search.data.model.autocomplete

import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * articleId is nullable, so any code reading it must handle a suggestion without one.
 */
@Serializable
@Parcelize
data class AutocompleteCategoryLegacyUiModel(
    override val title: String,
    override val articleId: Long?,
    override val autocompleteType: AutocompleteType
) : IAutocompleteUiModel
