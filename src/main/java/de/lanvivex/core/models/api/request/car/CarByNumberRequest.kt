/*
 * Holds the single non-null car number for a lookup by number.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

data class CarByNumberRequest(val carNumber: String) : MapConvertible() {
    companion object {
        const val TAG: String = "CarByNumberRequest"
    }
}
