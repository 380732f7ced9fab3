/*
 * Builds an ArticleCountRequest from a car id, set through a chained setter or copied from an
 * existing request. build throws IllegalStateException while carId is still null.
 */
package de.lanvivex.core.models.api.request.product

class ArticleCountRequestBuilder() {
    private var carId: Long? = null

    private fun checkRequiredFields() {
        if (carId == null) {
            throw IllegalStateException("carId must not be null")
        }
    }

    fun build(): ArticleCountRequest {
        checkRequiredFields()
        return ArticleCountRequest(
            carId = carId!!,
        )
    }

    fun carId(carId: Long?): ArticleCountRequestBuilder = apply { this.carId = carId }

    constructor(source: ArticleCountRequest) : this() {
        this.carId = source.carId
    }
}
