/*
 * Builds an OenRequest, optionally seeded from an existing one; build throws IllegalStateException
 * if no product id was set.
 */
package de.lanvivex.core.models.api.request.product

class OenRequestBuilder() {

    private var productId: Long? = null

    constructor(source: OenRequest) : this() {
        this.productId = source.productId
    }

    private fun checkRequiredFields() {
        if (productId == null) {
            throw IllegalStateException("productId must not be null")
        }
    }

    fun productId(productId: Long) : OenRequestBuilder {
        this.productId = productId
        return this
    }

    fun build(): OenRequest {
        // Checked first so a missing id gives a clear message instead of the !! failing.
        checkRequiredFields()
        val _productId = this.productId!!
        return OenRequest(_productId)
    }
}
