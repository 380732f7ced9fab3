/*
 * Builds a WishlistRequest through chained setters, or copies an existing one so its car id can be
 * changed.
 */
package de.lanvivex.core.models.api.request.wishlist

class WishlistRequestBuilder() {
    private var carId: Int? = null

    /**
     * Checks nothing, so build succeeds even when carId was never set.
     */
    private fun checkRequiredFields() {
    }

    fun carId(carId: Int?) = this.apply {
        this.carId = carId
    }

    fun build(): WishlistRequest {
        checkRequiredFields()
        return WishlistRequest(carId)
    }

    constructor(source: WishlistRequest) : this() {
        this.carId = source.carId
    }
}
