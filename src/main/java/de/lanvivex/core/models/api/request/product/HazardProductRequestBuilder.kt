/*
 * Builds a HazardProductRequest from a single productId, set through a chained setter or copied
 * from an existing request. build throws IllegalStateException if productId was never set.
 */
package de.lanvivex.core.models.api.request.product

class HazardProductRequestBuilder() {
    private var productId: Long? = null

    private fun checkRequiredFields() {
        if (productId == null) {
            throw IllegalStateException("productId must not be null")
        }
    }

    fun build(): HazardProductRequest {
        checkRequiredFields()
        return HazardProductRequest(
            productId = productId!!,
        )
    }

    fun productId(productId: Long): HazardProductRequestBuilder = apply { this.productId =
            productId }

    constructor(source: HazardProductRequest) : this() {
        this.productId = source.productId
    }
}
