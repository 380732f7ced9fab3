/*
 * Fluent builder for PromoArticleFilterRequest with defaults of carId -1 and an empty filter, so
 * build() succeeds even when no setter is called. The copy constructor takes both values from an
 * existing request, and each setter returns the builder for chaining.
 */
package de.lanvivex.core.models.api.request.filter

class PromoArticleFilterRequestBuilder() {
    private var carId: Int? = -1

    private var filter: Map<String, String>? = emptyMap()

    private fun checkRequiredFields() {
         if (carId == null) throw IllegalStateException("carId must not be null")
         if (filter == null) throw IllegalStateException("filter must not be null")
  }

    fun build(): PromoArticleFilterRequest {
        checkRequiredFields()
        // When the defaults are left untouched, this gives carId -1 and an empty filter.
        return PromoArticleFilterRequest(carId = this.carId!!, filter = this.filter!!)
    }

    fun carId(carId: Int): PromoArticleFilterRequestBuilder {
        this.carId = carId
        return this
    }

    fun filter(filter: Map<String, String>): PromoArticleFilterRequestBuilder {
        this.filter = filter
        return this
    }

    constructor(source: PromoArticleFilterRequest) : this() {
        this.carId = source.carId
        this.filter = source.filter
    }
}
