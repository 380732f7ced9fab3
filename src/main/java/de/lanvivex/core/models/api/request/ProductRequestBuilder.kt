/*
 * Fluent builder for ProductRequest; setters return the builder for chaining, and build passes
 * both fields through unchanged, leaving unset ones null.
 */
package de.lanvivex.core.models.api.request

class ProductRequestBuilder {

    private var ids: String? = null
    private var carId: Int? = null

    constructor() {}

    fun build(): ProductRequest {
        checkRequiredFields()
        return ProductRequest(
                ids = this.ids,
                carId = this.carId
        )
    }

    fun carId(carId: Int?): ProductRequestBuilder {
        this.carId = carId
        return this
    }

    fun ids(ids: String?): ProductRequestBuilder {
        this.ids = ids
        return this
    }

    /**
     * Copies both fields, so ProductRequestBuilder(r).carId(5).build() keeps r's ids and replaces
     * only carId.
     */
    constructor(source: ProductRequest) {
        this.ids = source.ids
        this.carId = source.carId
    }

    private fun checkRequiredFields() {}
}
