/*
 * Mutable builder for SearchRequest whose setters return the builder for chaining; build() checks
 * that keyword, page, searchType and filters are set, then creates the request.
 */
package de.lanvivex.core.models.api.request.search

import java.util.HashMap

class SearchRequestBuilder {

    private var carId: Long? = null
    private var keyword: String? = null
    /**
     * Page starts at 1, so a request built without calling page() asks for the first page.
     */
    private var page: Int? = 1
    /**
     * Unlike the NONE default in SearchRequest, searchType starts null here, so searchType() must
     * be called or build() throws.
     */
    private var searchType: SearchRequest.SearchType? = null
    private var filters: HashMap<String, String>? = null

    constructor()

    constructor(source: SearchRequest) {
        carId = source.carId
        keyword = source.keyword
        page = source.page
        searchType = source.searchType
        // The builder keeps the source's HashMap instance rather than a copy, so later changes to
        // that map show up in the source and in any request built from this builder.
        filters = source.filters
    }

    private fun checkRequiredFields() {
        if (keyword == null) {
            throw IllegalStateException("keyword must not be null")
        }
        if (page == null) {
            throw IllegalStateException("page must not be null")
        }
        if (searchType == null) {
            throw IllegalStateException("searchType must not be null")
        }
        if (filters == null) {
            throw IllegalStateException("filters must not be null")
        }
    }

    fun carId(carId: Long?) = apply { this.carId = carId }

    fun filters(filters: HashMap<String, String>) = apply { this.filters = filters }

    fun keyword(keyword: String) = apply { this.keyword = keyword }

    fun page(page: Int) = apply { this.page = page }

    fun searchType(searchType: SearchRequest.SearchType) = apply { this.searchType = searchType }

    fun build(): SearchRequest {
        checkRequiredFields()
        return SearchRequest(carId, keyword!!, page!!, searchType!!, filters!!)
    }
}
