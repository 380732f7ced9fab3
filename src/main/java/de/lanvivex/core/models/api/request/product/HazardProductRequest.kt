/*
 * Request carrying only a required product id, convertible to a map through MapConvertible.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class HazardProductRequest(
    val productId: Long
) : MapConvertible() {

    companion object {
        const val TAG: String = "HazardProductRequest"
    }
}
