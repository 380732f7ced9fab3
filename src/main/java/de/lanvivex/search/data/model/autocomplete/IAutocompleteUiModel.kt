/*
 * Common shape of serializable autocomplete list items: each exposes its type, its title and an
 * optional article id. Each resolves its layout through LayoutProvider's default.
 */
package de.lanvivex.search.data.model.autocomplete

import app.layout.AdapterLayout
import app.layout.LayoutProvider
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import de.lanvivex.shared.data.ItemAdapter
import kotlinx.serialization.Serializable

@Serializable
sealed interface IAutocompleteUiModel : ItemAdapter, LayoutProvider {
    val autocompleteType: AutocompleteType
    val title: String
    val articleId: Long?
    override fun layout(factory: AdapterLayout): Int = super<LayoutProvider>.layout(factory)
}
