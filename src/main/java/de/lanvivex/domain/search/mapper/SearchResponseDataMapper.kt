/*
 * Declares the contract for turning one search response data entry into a SearchDataUi model.
 */
package de.lanvivex.domain.search.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.SearchResponse
import de.lanvivex.domain.search.data.SearchDataUi

interface SearchResponseDataMapper: Mapper {

    fun toSearchDataUi(item: SearchResponse.Data): SearchDataUi
}
