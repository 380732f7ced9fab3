/*
 * Request data carrying one integer id, convertible to a map.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class ProductSellerRequest(
        val id: Int
) : MapConvertible() {

    companion object {

        const val TAG = "ProductSellerRequest"
    }
}
