/*
 * Pairs a manufacturer id with a model id; both are required and non-null.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

data class CarTypeRequest(val manufacturerId: Long, val modelId: Long) : MapConvertible() {
    companion object {
        const val TAG: String = "CarTypeRequest"
    }
}
