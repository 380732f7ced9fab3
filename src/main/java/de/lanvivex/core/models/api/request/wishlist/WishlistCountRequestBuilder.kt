/*
 * Has no state to collect or validate, so build() always returns a new empty WishlistCountRequest
 * and the copy constructor ignores its source.
 */
package de.lanvivex.core.models.api.request.wishlist

class WishlistCountRequestBuilder() {
    constructor(source: WishlistCountRequest) : this()

    private fun checkRequiredFields() {
    }

    fun build(): WishlistCountRequest {
        checkRequiredFields()
        return WishlistCountRequest()
    }

}
