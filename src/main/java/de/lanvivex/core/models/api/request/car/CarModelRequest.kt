/*
 * Carries the one manufacturer id that a car model request needs.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

data class CarModelRequest(val manufacturerId: Long) : MapConvertible() {
    companion object {
        const val TAG: String = "CarModelRequest"
    }
}
