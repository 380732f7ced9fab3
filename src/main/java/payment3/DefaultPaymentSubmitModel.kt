/*
 * Data holder pairing a payment UUID with its JSON payload.
 */
package payment3

import org.json.JSONObject
import payment3.PaymentSubmitModel

data class DefaultPaymentSubmitModel(
    override val paymentUuid: String,
    override val data: JSONObject
) : PaymentSubmitModel
