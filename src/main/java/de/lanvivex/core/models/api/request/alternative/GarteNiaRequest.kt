/*
 * Data request carrying carId and optional gaId; its id field is marked transient for
 * serialization.
 */
package de.lanvivex.core.models.api.request.alternative

import core.mapping.MapConvertible

data class GarteNiaRequest(
    @Transient val id: Long,
    val carId: Int,
    val gaId: String? = null
) : MapConvertible(){
    companion object {
        const val TAG = "GarteNiaRequest"
    }
}
