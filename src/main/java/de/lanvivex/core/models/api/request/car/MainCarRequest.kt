/*
 * Carries the single car id of a main car request.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

data class MainCarRequest(val carId: Long) : MapConvertible() {
    companion object {
        const val TAG: String = "MainCarRequest"
    }
}
