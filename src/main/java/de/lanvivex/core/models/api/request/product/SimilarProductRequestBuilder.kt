/*
 * Assembles a SimilarProductRequest through chained setters or from an existing request, with each
 * setter returning the same builder. productId is required and carId may stay null, so build
 * throws IllegalStateException until productId has been set.
 */
package de.lanvivex.core.models.api.request.product

class SimilarProductRequestBuilder() {
    private var productId: Long? = null

    private var carId: Long? = null

    /**
     * Copies both fields so a caller can change one and rebuild.
     */
    constructor(source: SimilarProductRequest) : this() {
        productId = source.productId
        carId = source.carId
    }

    private fun checkRequiredFields() {
        if (productId == null) {
            throw IllegalStateException("productId must not be null")
        }
    }

    fun build(): SimilarProductRequest {
        checkRequiredFields()
        return SimilarProductRequest(
            productId!!,
            carId
        )
    }

    fun carId(carId: Long?): SimilarProductRequestBuilder {
        this.carId = carId
        return this
    }

    fun productId(productId: Long): SimilarProductRequestBuilder {
        this.productId = productId
        return this
    }
}
