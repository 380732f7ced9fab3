/*
 * Gathers group, filters and dimensions through chainable setters, or copies all three from an
 * existing TyresDimensionsRequest, and then builds a new request from them.
 */
package de.lanvivex.core.models.api.request.tyres

class TyresDimensionsRequestBuilder constructor() {
    private var group: String? = null
    private var filters: Map<String, String>? = null
    private var dimensions: List<String>? = null

    constructor(source: TyresDimensionsRequest) : this() {
        group = source.group
        filters = source.filters
        dimensions = source.dimensions
    }

    /**
     * Every field is required here even though the request itself has defaults, so after the
     * no-argument constructor all three setters must be called; checks run group, filters,
     * dimensions, so the message names the first one missing.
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

    fun build(): TyresDimensionsRequest {
        checkRequiredFields()
        return TyresDimensionsRequest(group!!, filters!!, dimensions!!)
    }

    fun dimensions(dimensions: List<String>): TyresDimensionsRequestBuilder {
        this.dimensions = dimensions
        return this
    }

    fun filters(filters: Map<String, String>): TyresDimensionsRequestBuilder {
        this.filters = filters
        return this
    }

    fun group(group: String): TyresDimensionsRequestBuilder {
        this.group = group
        return this
    }
}
