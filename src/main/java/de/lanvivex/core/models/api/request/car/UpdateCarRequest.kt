/*
 * Immutable request that carries an old car id and a new car id as two required Long values.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

data class UpdateCarRequest(
    val oldCarId: Long,
    val carId: Long
) : MapConvertible() {
    companion object {
        const val TAG: String = "UpdateCarRequest"
    }
}
