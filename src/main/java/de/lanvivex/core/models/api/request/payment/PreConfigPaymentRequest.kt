/*
 * Data request wrapping a single JSONObject payload, with map conversion inherited from
 * MapConvertible.
 */
package de.lanvivex.core.models.api.request.payment

import core.mapping.MapConvertible
import org.json.JSONObject

data class PreConfigPaymentRequest(
        val data: JSONObject
) : MapConvertible() {

    companion object {

        const val TAG = "PreConfigPaymentRequest"
    }

}
