/*
 * Builds a WishlistSubscriptionRequest through a chained setter, or copies an existing one, and
 * refuses to build without a product id.
 */
package de.lanvivex.core.models.api.request.wishlist

class WishlistSubscriptionRequestBuilder() {
    private var productId: Long? = null

    private fun checkRequiredFields() {
        // Throwing IllegalStateException here gives a clear message before the non-null assertion
        // in build could fail.
        if (productId == null) {
            throw IllegalStateException("productId must not be null")
        }
    }

    fun productId(productId: Long) = this.apply {
        this.productId = productId
    }

    fun build(): WishlistSubscriptionRequest {
        checkRequiredFields()
        return WishlistSubscriptionRequest(productId!!)
    }

    constructor(source: WishlistSubscriptionRequest) : this() {
        this.productId = source.productId
    }
}
