/*
 * Data request combining a uuid with a JSONObject payload; both fields are required at
 * construction.
 */
package de.lanvivex.core.models.api.request.payment

import core.mapping.MapConvertible
import org.json.JSONObject

data class SubmitPaymentRequest(
        val uuid: String,
        val data: JSONObject
) : MapConvertible()  {

    companion object {
        const val TAG = "SubmitPaymentRequest"
    }
}
