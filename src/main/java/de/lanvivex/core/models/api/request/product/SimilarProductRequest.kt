/*
 * Request for products similar to one product, with an optional car id defaulting to null.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class SimilarProductRequest(
        val productId: Long,
        val carId: Long? = null
) : MapConvertible() {

    companion object {

        const val TAG = "SimilarProductRequest"
    }
}
