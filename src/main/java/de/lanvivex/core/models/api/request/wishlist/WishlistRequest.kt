/*
 * Holds an optional car id as a request body that MapConvertible can turn into a map.
 */
package de.lanvivex.core.models.api.request.wishlist

import core.mapping.MapConvertible

data class WishlistRequest constructor(var carId: Int? = null) : MapConvertible() {
    companion object {
        const val TAG = "WishlistRequest"
    }
}
