/*
 * Request with a required Int id and an optional car id. The id's backing field is marked JVM
 * transient, so serializers that honour that modifier leave it out.
 */
package de.lanvivex.core.models.api.request.category

import core.mapping.MapConvertible

data class PrileRelRequest(
    @Transient val id: Int,
    val carId: Long? = null
) : MapConvertible() {
    companion object {
        const val TAG: String = "PrileRelRequest"
    }
}
