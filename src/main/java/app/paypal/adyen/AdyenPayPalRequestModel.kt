/*
 * Carries the payment data and details JSON for a PayPal request; either may be null.
 */
package app.paypal.adyen

import org.json.JSONObject

data class AdyenPayPalRequestModel(
    val paymentData: String?,
    val details: JSONObject?
)
