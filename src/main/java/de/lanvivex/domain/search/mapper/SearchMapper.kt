/*
 * Declares the contract for converting a domain SearchType into the API request's SearchType.
 */
package de.lanvivex.domain.search.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.request.search.SearchRequest
import de.lanvivex.domain.search.data.SearchType

interface SearchMapper: Mapper {

    fun toSearchRequestType(type: SearchType): SearchRequest.SearchType
}
