/*
 * Collects a mandatory categoryId and an optional carId, from chained setters or an existing
 * request, into a RelatedCategoryRequest.
 */
package de.lanvivex.core.models.api.request.category

class RelatedCategoryRequestBuilder() {
    private var categoryId: Int? = null
    private var carId: Long? = null

    constructor(source: RelatedCategoryRequest) : this() {
        categoryId = source.categoryId
        carId = source.carId
    }

    private fun checkRequiredFields() {
        check(categoryId != null) { "categoryId must not be null" }
    }

    /**
     * Rejects a missing categoryId with IllegalStateException before the non-null assertion; carId
     * is passed as is, null included.
     */
    fun build(): RelatedCategoryRequest {
        checkRequiredFields()
        return RelatedCategoryRequest(categoryId!!, carId)
    }

    fun carId(carId: Long?): RelatedCategoryRequestBuilder {
        this.carId = carId
        return this
    }

    fun categoryId(categoryId: Int): RelatedCategoryRequestBuilder {
        this.categoryId = categoryId
        return this
    }
}
