/*
 * Request model pairing a VIN map with a required order id.
 */
package de.lanvivex.core.models.api.request.vin

import core.mapping.MapConvertible

class VinCodeRequest(
    val vins: Map<String, String> = emptyMap(),
    val orderId: String
) : MapConvertible() {

    companion object {
        const val TAG = "VinCodeRequest"
    }

}
