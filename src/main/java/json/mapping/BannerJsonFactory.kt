/*
 * Wraps a JSONObject in a DefaultPaymentConfirmResponse and returns it typed as a
 * PaymentConfirmResponse.
 */
package json.mapping

import org.json.JSONObject
import payment.response.PaymentConfirmResponse
import payment.confirm.DefaultPaymentConfirmResponse

object BannerJsonFactory {
    fun parse(jsonObject: JSONObject): PaymentConfirmResponse =
        DefaultPaymentConfirmResponse(jsonObject)
}
