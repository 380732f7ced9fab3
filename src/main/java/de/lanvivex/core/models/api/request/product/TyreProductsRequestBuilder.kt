/*
 * Collects the fields of a TyreProductsRequest through chained setters or from an existing
 * request, then build validates them and constructs the request. type, filters and dimensions must
 * be set, while page starts at 1; build throws IllegalStateException naming the first missing
 * field.
 */
package de.lanvivex.core.models.api.request.product

class TyreProductsRequestBuilder() {
    /**
     * Starts at 1, so build succeeds without a call to page() and uses page 1.
     */
    private var page: Int? = 1

    private var type: String? = null

    private var filters: HashMap<String, String>? = null

    private var dimensions: List<String>? = null

    constructor(source: TyreProductsRequest) : this() {
        type = source.type
        page = source.page
        // The same HashMap instance is kept, not copied, so mutating it also changes the source
        // request's filters.
        filters = source.filters
        dimensions = source.dimensions
    }

    /**
     * Checks run in declaration order and the first null field throws, so one call reports only
     * one missing field.
     */
    private fun checkRequiredFields() {
        if (type == null) {
            throw IllegalStateException("type must not be null")
        }
        if (page == null) {
            throw IllegalStateException("page must not be null")
        }
        if (filters == null) {
            throw IllegalStateException("filters must not be null")
        }
        if (dimensions == null) {
            throw IllegalStateException("dimensions must not be null")
        }
    }

    fun build(): TyreProductsRequest {
        checkRequiredFields()
        return TyreProductsRequest(
            type!!,
            page!!,
            filters!!,
            dimensions!!
        )
    }

    fun dimensions(dimensions: List<String>): TyreProductsRequestBuilder {
        this.dimensions = dimensions
        return this
    }

    fun filters(filters: HashMap<String, String>): TyreProductsRequestBuilder {
        this.filters = filters
        return this
    }

    fun page(page: Int): TyreProductsRequestBuilder {
        this.page = page
        return this
    }

    fun type(type: String): TyreProductsRequestBuilder {
        this.type = type
        return this
    }
}
