/*
 * Request model with no fields; only its type and TAG identify it.
 */
package de.lanvivex.core.models.api.request.wishlist

import core.mapping.MapConvertible

class WishlistCountRequest : MapConvertible() {

    companion object {
        const val TAG = "WishlistCountRequest"
    }

}
