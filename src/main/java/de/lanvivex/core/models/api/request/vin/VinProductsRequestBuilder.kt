/*
 * Collects an id, either copied from an existing request or set through the chainable id call, and
 * builds a VinProductsRequest from it.
 */
package de.lanvivex.core.models.api.request.vin

class VinProductsRequestBuilder {

    private var id: String? = null

    constructor()

    constructor(source: VinProductsRequest) {
        this.id = source.id 
    }

    fun id(value: String): VinProductsRequestBuilder {
        id = value
        return this
    }

    /**
     * Throws IllegalStateException when id was never set, so the !! below is reached only with a
     * value.
     */
    fun build(): VinProductsRequest {
        checkRequiredFields()
        return VinProductsRequest(id!!)
    }

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }
}
