/*
 * Request data holding a single product id, convertible to a map.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class OenRequest(
        val productId: Long
) : MapConvertible() {

    companion object {

        const val TAG = "OenRequest"
    }
}
