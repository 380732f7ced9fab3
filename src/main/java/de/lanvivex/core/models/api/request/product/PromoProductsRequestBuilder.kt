/*
 * Assembles a PromoProductsRequest through chained setters that each return the builder; build
 * checks the required fields and then creates the request. The id lists start empty and page
 * starts at 1, so with the defaults filters is the only value that must be supplied before build.
 * The copy constructor takes over every field of an existing request, letting a caller change the
 * page, for example, and rebuild.
 */
package de.lanvivex.core.models.api.request.product

import java.util.HashMap

class PromoProductsRequestBuilder() {

    /**
     * Empty lists by default, so an unset list adds no indexed keys when the request is mapped.
     */
    private var articleIds: List<Long>? = listOf()
    private var categoryIds: List<Long>? = listOf()
    private var genericIds: List<String>? = listOf()
    private var page: Int? = 1
    private var carId: Int? = null
    private var filters: HashMap<String, String>? = null
    private var shopUrl: String? = null

    constructor(source: PromoProductsRequest) : this() {
        this.carId = source.carId
        this.articleIds = source.articleIds
        this.categoryIds = source.categoryIds
        this.genericIds = source.genericIds
        this.page = source.page
        // The same HashMap and list instances are kept, not copied, so changes to a mutable one
        // show on both requests.
        this.filters = source.filters
        this.shopUrl = source.shopUrl
    }

    /**
     * Checks run in field order, and the first null field throws IllegalStateException naming it.
     */
    private fun checkRequiredFields() {
        if (articleIds == null) {
            throw IllegalStateException("articleIds must not be null")
        }
        if (categoryIds == null) {
            throw IllegalStateException("categoryIds must not be null")
        }
        if (genericIds == null) {
            throw IllegalStateException("genericIds must not be null")
        }
        if (page == null) {
            throw IllegalStateException("page must not be null")
        }
        if (filters == null) {
            throw IllegalStateException("filters must not be null")
        }
    }

    fun carId(carId: Int?) : PromoProductsRequestBuilder {
        this.carId = carId
        return this
    }

    fun articleIds(articleIds: List<Long>) : PromoProductsRequestBuilder {
        this.articleIds = articleIds
        return this
    }

    fun categoryIds(categoryIds: List<Long>) : PromoProductsRequestBuilder {
        this.categoryIds = categoryIds
        return this
    }

    fun genericIds(genericIds: List<String>) : PromoProductsRequestBuilder {
        this.genericIds = genericIds
        return this
    }

    fun page(page: Int) : PromoProductsRequestBuilder {
        this.page = page
        return this
    }

    fun filters(filters: HashMap<String, String>) : PromoProductsRequestBuilder {
        this.filters = filters
        return this
    }

    fun shopUrl(shopUrl: String?) : PromoProductsRequestBuilder {
        this.shopUrl = shopUrl
        return this
    }

    fun build(): PromoProductsRequest {
        checkRequiredFields()
        // carId and shopUrl are optional and may stay null.
        val _carId = this.carId
        val _articleIds = this.articleIds!!
        val _categoryIds = this.categoryIds!!
        val _genericIds = this.genericIds!!
        val _page = this.page!!
        val _filters = this.filters!!
        val _shopUrl = this.shopUrl
        return PromoProductsRequest(_carId, _articleIds, _categoryIds, _genericIds, _page, _filters, _shopUrl)
    }
}
