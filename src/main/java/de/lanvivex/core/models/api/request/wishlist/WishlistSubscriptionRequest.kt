/*
 * Carries a required product id as a request body that MapConvertible can turn into a map.
 */
package de.lanvivex.core.models.api.request.wishlist

import core.mapping.MapConvertible

class WishlistSubscriptionRequest(val productId: Long) : MapConvertible() {
    companion object {
        const val TAG = "WishlistSubscriptionRequest"
    }
}
