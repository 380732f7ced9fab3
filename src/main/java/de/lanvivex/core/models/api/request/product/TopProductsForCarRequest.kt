/*
 * Immutable request carrying one required car id, with MapConvertible as its base type.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class TopProductsForCarRequest(val carId: Long): MapConvertible() {

    companion object {
        const val TAG = "TopProductsForCarRequest"
    }

}
