/*
 * Carries the single car id that a delete request needs.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

data class DeleteCarRequest(val carId: Long) : MapConvertible() {
    companion object {
        const val TAG: String = "DeleteCarRequest"
    }
}
