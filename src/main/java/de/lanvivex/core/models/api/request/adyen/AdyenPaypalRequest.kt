/*
 * Immutable PayPal request payload in which paymentData and redirectResult are required and
 * details and resultCode may be null.
 */
package de.lanvivex.core.models.api.request.adyen

import core.mapping.MapConvertible
import org.json.JSONObject

data class AdyenPaypalRequest(
    val paymentData: String,
    val details: JSONObject?,
    val redirectResult: String,
    val resultCode: String?
) : MapConvertible() {
    companion object {
        const val TAG = "AdyenPaypalRequest"
    }
}
