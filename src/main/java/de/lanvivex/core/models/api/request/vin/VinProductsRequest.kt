/*
 * Request model holding one id string, taken by the constructor.
 */
package de.lanvivex.core.models.api.request.vin

import core.mapping.MapConvertible

class VinProductsRequest(val id: String) : MapConvertible() {

    companion object {

        const val TAG = "VinProductsRequest"
    }
}
