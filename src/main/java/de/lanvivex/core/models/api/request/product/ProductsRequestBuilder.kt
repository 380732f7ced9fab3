/*
 * Collects the fields of a ProductsRequest through chained setters, each returning the builder,
 * then build validates and assembles it. The copy constructor seeds every field from an existing
 * request so callers can change a few, for example the page, and rebuild. build throws
 * IllegalStateException when idSubcategory or filters were never set.
 */
package de.lanvivex.core.models.api.request.product

import java.util.HashMap

class ProductsRequestBuilder() {

    /**
     * Defaults to the first page when page is never called.
     */
    private var page: Int? = 1
    private var idSubcategory: Long? = null
    private var carId: Int? = null
    private var gaId: Long? = null
    private var filters: HashMap<String, String>? = null

    constructor(source: ProductsRequest) : this() {
        this.idSubcategory = source.idSubcategory
        this.carId = source.carId
        this.gaId = source.gaId
        this.page = source.page
        // Keeps the same HashMap instance, so edits to it show in both the source and the rebuilt
        // request.
        this.filters = source.filters
    }

    private fun checkRequiredFields() {
        if (idSubcategory == null) {
            throw IllegalStateException("idSubcategory must not be null")
        }
        if (page == null) {
            throw IllegalStateException("page must not be null")
        }
        if (filters == null) {
            throw IllegalStateException("filters must not be null")
        }
    }

    fun idSubcategory(idSubcategory: Long) : ProductsRequestBuilder {
        this.idSubcategory = idSubcategory
        return this
    }

    fun carId(carId: Int?) : ProductsRequestBuilder {
        this.carId = carId
        return this
    }

    fun gaId(gaId: Long?) : ProductsRequestBuilder {
        this.gaId = gaId
        return this
    }

    fun page(page: Int) : ProductsRequestBuilder {
        this.page = page
        return this
    }

    fun filters(filters: HashMap<String, String>) : ProductsRequestBuilder {
        this.filters = filters
        return this
    }

    fun build(): ProductsRequest {
        checkRequiredFields()
        val _idSubcategory = this.idSubcategory!!
        // carId and gaId are optional and pass through as null when unset.
        val _carId = this.carId
        val _gaId = this.gaId
        val _page = this.page!!
        val _filters = this.filters!!
        return ProductsRequest(_idSubcategory, _carId, _gaId, _page, _filters)
    }
}
