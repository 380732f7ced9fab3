/*
 * Accumulates productId, carId and gaId in mutable fields and turns them into an ArticleRequest.
 * build rejects a missing productId with IllegalStateException, while carId and gaId may stay
 * null. The copy constructor lets a caller start from an existing request and change single
 * fields.
 */
package de.lanvivex.core.models.api.request.product

class ArticleRequestBuilder() {
    private var productId: Long? = null

    private var carId: Long? = null

    private var gaId: Long? = null

    private fun checkRequiredFields() {
        if (productId == null) {
            throw IllegalStateException("productId must not be null")
        }
    }

    fun build(): ArticleRequest {
        checkRequiredFields()
        return ArticleRequest(
            productId = productId!!,
            carId = carId,
            gaId = gaId,
        )
    }

    fun carId(carId: Long?): ArticleRequestBuilder = apply { this.carId = carId }

    fun gaId(gaId: Long?): ArticleRequestBuilder = apply { this.gaId = gaId }

    fun productId(productId: Long): ArticleRequestBuilder = apply { this.productId = productId }

    constructor(source: ArticleRequest) : this() {
        this.productId = source.productId
        this.carId = source.carId
        this.gaId = source.gaId
    }
}
