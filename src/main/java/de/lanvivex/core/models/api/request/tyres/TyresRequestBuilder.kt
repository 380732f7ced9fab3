/*
 * Gathers group, filters and dimensions through chainable setters, or copies all three from an
 * existing TyresRequest, and then builds a new request.
 */
package de.lanvivex.core.models.api.request.tyres

class TyresRequestBuilder constructor() {
    /**
     * Null means not yet set; build refuses it, while an empty string, map or list passes the
     * check.
     */
    private var group: String? = null
    private var filters: Map<String, String>? = null
    private var dimensions: List<String>? = null

    constructor(source: TyresRequest) : this() {
        group = source.group
        filters = source.filters
        dimensions = source.dimensions
    }

    /**
     * All three fields must be set, since the request defaults are not used here; checks run
     * group, filters, dimensions, so the first missing one is reported.
     */
    private fun checkRequiredFields() {
        if (group == null) {
            throw IllegalStateException("group must not be null")
        }
        if (filters == null) {
            throw IllegalStateException("filters must not be null")
        }
        if (dimensions == null) {
            throw IllegalStateException("dimensions must not be null")
        }
    }

    fun build(): TyresRequest {
        checkRequiredFields()
        return TyresRequest(group!!, filters!!, dimensions!!)
    }

    fun dimensions(dimensions: List<String>): TyresRequestBuilder {
        this.dimensions = dimensions
        return this
    }

    fun filters(filters: Map<String, String>): TyresRequestBuilder {
        this.filters = filters
        return this
    }

    fun group(group: String): TyresRequestBuilder {
        this.group = group
        return this
    }
}
