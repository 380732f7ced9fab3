/*
 * Assembles a RecommendedProductRequest fluently; productId is required, while carId stays
 * optional and can be cleared by passing null. The source constructor copies both values, so an
 * existing request can be rebuilt with changes.
 */
package de.lanvivex.core.models.api.request.product

class RecommendedProductRequestBuilder {
    private var productId: kotlin.Long? = null
    private var carId: kotlin.Long? = null

    constructor()

    constructor(source: RecommendedProductRequest) {
        productId = source.productId
        carId = source.carId
    }

    fun productId(productId: kotlin.Long): RecommendedProductRequestBuilder {
        this.productId = productId
        return this
    }

    fun carId(carId: kotlin.Long?): RecommendedProductRequestBuilder {
        this.carId = carId
        return this
    }

    /**
     * carId passes through unchecked; null and non-positive values are filtered out later, in
     * toMap.
     */
    fun build(): RecommendedProductRequest {
        checkRequiredFields()
        return RecommendedProductRequest(
            productId!!, carId
        )
    }

    private fun checkRequiredFields() {
        if (productId == null) {
            throw IllegalStateException("productId must not be null")
        }
    }
}
