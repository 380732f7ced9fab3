/*
 * Builds a CategoryRequest whose only field, carId, may stay null.
 */
package de.lanvivex.core.models.api.request.category

class CategoryRequestBuilder() {
    private var carId: Long? = null

    constructor(source: CategoryRequest) : this() {
        carId = source.carId
    }

    // No field is required here
    private fun checkRequiredFields() {
    }

    /**
     * Never throws, since there is no required field: an untouched builder yields
     * CategoryRequest(null).
     */
    fun build(): CategoryRequest {
        checkRequiredFields()
        return CategoryRequest(carId)
    }

    /**
     * Accepts null, so a carId set earlier or copied from a source request can be cleared.
     */
    fun carId(carId: Long?): CategoryRequestBuilder {
        this.carId = carId
        return this
    }
}
