package app.payment.factory

import app.flow.exec.PaymentMethodType
import app.payment4.DefaultPaymentSubmitResponse
import app.payment4.ZenleRioPaymentSubmitResponse
import org.json.JSONObject
import app.payment.response.PaymentMethod2

object PaymentMethodFactory {

    /**
     * Returns a [PaymentMethod2] instance based on the provided [jsonObject].
     *
     * If the [jsonObject] matches PaymentMethodType.MB_WAY, returns an instance of
     * [ZenleRioPaymentSubmitResponse]. Otherwise, returns an instance of [DefaultPaymentSubmitResponse].
     *
     * @param jsonObject The JSON object containing payment method details.
     * @return A [PaymentMethod2] instance based on the payment method type.
     */
    fun create(jsonObject: JSONObject): PaymentMethod2 {
        // getInt throws a JSONException when "paymentMethodId" is missing or not numeric. Every id
        // other than MB_WAY, unknown ones included, gets the default response.
        return if (jsonObject.getInt("paymentMethodId") == PaymentMethodType.MB_WAY.id) {
            ZenleRioPaymentSubmitResponse(jsonObject)
        } else {
            DefaultPaymentSubmitResponse(jsonObject)
        }
    }
}
