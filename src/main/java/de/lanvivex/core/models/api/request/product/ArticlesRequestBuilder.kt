/*
 * Builds an ArticlesRequest from chained ids and carId setters or from an existing request. No
 * field is required, so build succeeds even when both values are null.
 */
package de.lanvivex.core.models.api.request.product

class ArticlesRequestBuilder() {
    private var ids: String? = null

    private var carId: Int? = null

    fun build(): ArticlesRequest {
        checkRequiredFields()
        return ArticlesRequest(
            ids = ids,
            carId = carId,
        )
    }

    fun carId(carId: Int?): ArticlesRequestBuilder = apply { this.carId = carId }

    fun ids(ids: String?): ArticlesRequestBuilder = apply { this.ids = ids }

    constructor(source: ArticlesRequest) : this() {
        this.ids = source.ids
        this.carId = source.carId
    }

    private fun checkRequiredFields() {
    }

}
