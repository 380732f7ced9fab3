/*
 * Fluent builder for ArticleFilterRequest. carId defaults to -1 and filter to an empty map, so
 * categoryId is the only value that must be supplied; build() throws IllegalStateException when it
 * is missing. Each setter returns the builder for chaining, and the copy constructor takes all
 * three values from an existing request.
 */
package de.lanvivex.core.models.api.request.filter

class ArticleFilterRequestBuilder() {
    private var categoryId: Long? = null

    /**
     * If carId() is never called, this -1 goes unchanged into the built request.
     */
    private var carId: Int? = -1

    private var filter: Map<String, String>? = emptyMap()

    private fun checkRequiredFields() {
         if (categoryId == null) throw IllegalStateException("categoryId must not be null")
         if (carId == null) throw IllegalStateException("carId must not be null")
         if (filter == null) throw IllegalStateException("filter must not be null")
  }

    fun build(): ArticleFilterRequest {
        checkRequiredFields()
        return ArticleFilterRequest(categoryId = this.categoryId!!, carId = this.carId!!, filter = this.filter!!)
    }

    fun carId(carId: Int): ArticleFilterRequestBuilder {
        this.carId = carId
        return this
    }

    fun categoryId(categoryId: Long): ArticleFilterRequestBuilder {
        this.categoryId = categoryId
        return this
    }

    fun filter(filter: Map<String, String>): ArticleFilterRequestBuilder {
        this.filter = filter
        return this
    }

    constructor(source: ArticleFilterRequest) : this() {
        this.categoryId = source.categoryId
        this.carId = source.carId
        this.filter = source.filter
    }
}
