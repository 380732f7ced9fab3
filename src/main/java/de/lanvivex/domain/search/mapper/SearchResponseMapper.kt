/*
 * Declares how a whole SearchResponse, together with the SearchType that was searched, becomes a
 * SearchResult.
 */
package de.lanvivex.domain.search.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.SearchResponse
import de.lanvivex.domain.search.data.SearchResult
import de.lanvivex.domain.search.data.SearchType

interface SearchResponseMapper: Mapper {

    fun toSearchResult(item: SearchResponse, searchType: SearchType): SearchResult

}
