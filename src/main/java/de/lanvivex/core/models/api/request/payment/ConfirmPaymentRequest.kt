/*
 * Data request pairing a uuid with a JSONObject payload; both are required and non-null.
 */
package de.lanvivex.core.models.api.request.payment

import core.mapping.MapConvertible
import org.json.JSONObject

data class ConfirmPaymentRequest(
    val uuid: String,
    val data: JSONObject,

    ) : MapConvertible() {

    companion object {
        const val TAG = "ConfirmPaymentRequest"
    }

}
