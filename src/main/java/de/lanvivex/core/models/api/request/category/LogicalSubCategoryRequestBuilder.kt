/*
 * Builds a LogicalSubCategoryRequest, where categoryId is mandatory and carId may remain null.
 */
package de.lanvivex.core.models.api.request.category

class LogicalSubCategoryRequestBuilder() {
    private var categoryId: Int? = null
    private var carId: Long? = null

    constructor(source: LogicalSubCategoryRequest) : this() {
        categoryId = source.categoryId
        carId = source.carId
    }

    private fun checkRequiredFields() {
        check(categoryId != null) { "categoryId must not be null" }
    }

    /**
     * Only categoryId is checked: a missing one throws IllegalStateException, while a null carId
     * passes through unchanged.
     */
    fun build(): LogicalSubCategoryRequest {
        checkRequiredFields()
        return LogicalSubCategoryRequest(categoryId!!, carId)
    }

    /**
     * Passing null clears a car id copied from a source request.
     */
    fun carId(carId: Long?): LogicalSubCategoryRequestBuilder {
        this.carId = carId
        return this
    }

    fun categoryId(categoryId: Int): LogicalSubCategoryRequestBuilder {
        this.categoryId = categoryId
        return this
    }
}
