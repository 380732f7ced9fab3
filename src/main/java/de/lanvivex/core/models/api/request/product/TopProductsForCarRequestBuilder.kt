/*
 * Builds a TopProductsForCarRequest: the setter stores carId, and build throws
 * IllegalStateException if carId was never set.
 */
package de.lanvivex.core.models.api.request.product

class TopProductsForCarRequestBuilder() {
    private var carId: Long? = null

    constructor(source: TopProductsForCarRequest) : this() {
        carId = source.carId
    }

    private fun checkRequiredFields() {
        if (carId == null) {
            throw IllegalStateException("carId must not be null")
        }
    }

    fun build(): TopProductsForCarRequest {
        // The !! below cannot fail, because this check has already rejected a null carId.
        checkRequiredFields()
        return TopProductsForCarRequest(
            carId!!
        )
    }

    fun carId(carId: Long): TopProductsForCarRequestBuilder {
        this.carId = carId
        return this
    }
}
