/*
 * Holds a car id and exposes it as one string entry under the key carId, in an insertion-ordered
 * map.
 */
package de.lanvivex.core.models.api.request.tyres

import core.mapping.MapConvertible

data class GalvoRixRequest constructor(
    val carId : Long
) : MapConvertible() {

    override fun toMap() = linkedMapOf("carId" to carId.toString())

    companion object {
        const val TAG = "GalvoRixRequest"
    }
}
