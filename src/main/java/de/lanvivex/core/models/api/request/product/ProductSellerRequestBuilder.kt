/*
 * Builds a ProductSellerRequest, optionally copying an existing one's id; build requires the id to
 * have been set.
 */
package de.lanvivex.core.models.api.request.product

class ProductSellerRequestBuilder() {

    private var id: Int? = null

    constructor(source: ProductSellerRequest) : this() {
        this.id = source.id
    }

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }

    fun id(id: Int) : ProductSellerRequestBuilder {
        this.id = id
        return this
    }

    fun build(): ProductSellerRequest {
        // Runs before the !! so an unset id throws IllegalStateException with its message.
        checkRequiredFields()
        val _id = this.id!!
        return ProductSellerRequest(_id)
    }
}
