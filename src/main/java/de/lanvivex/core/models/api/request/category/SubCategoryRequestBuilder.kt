/*
 * Builds a SubCategoryRequest. The setters return the builder so calls can chain, and the copy
 * constructor seeds both fields.
 */
package de.lanvivex.core.models.api.request.category

class SubCategoryRequestBuilder() {
    private var categoryId: Int? = null
    private var carId: Long? = null

    constructor(source: SubCategoryRequest) : this() {
        categoryId = source.categoryId
        carId = source.carId
    }

    private fun checkRequiredFields() {
        check(categoryId != null) { "categoryId must not be null" }
    }

    /**
     * Throws IllegalStateException when categoryId was never set; carId may be null.
     */
    fun build(): SubCategoryRequest {
        checkRequiredFields()
        return SubCategoryRequest(categoryId!!, carId)
    }

    fun carId(carId: Long?): SubCategoryRequestBuilder {
        this.carId = carId
        return this
    }

    fun categoryId(categoryId: Int): SubCategoryRequestBuilder {
        this.categoryId = categoryId
        return this
    }
}
