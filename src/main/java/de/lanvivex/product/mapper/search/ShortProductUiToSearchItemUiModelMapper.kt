/*
 * Builds a SearchItemUiModel from a ShortProductUi plus a search query string, which callers may
 * omit to take its default.
 */
package de.lanvivex.product.mapper.search

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.models.search.SearchItemUiModel

interface ShortProductUiToSearchItemUiModelMapper : Mapper {
    
    fun convert(
        item: ShortProductUi,
        searchQuery: String = ""
    ): SearchItemUiModel
}
