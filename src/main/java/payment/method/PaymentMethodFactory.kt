/*
 * Chooses the configuration response type from the JSON paymentMethodId: the MB_WAY id gives
 * ZenleRioConfigurationResponse, and every other id gives DefaultConfigurationResponse.
 */
package payment.method

import app.flow.exec.PaymentMethodType
import app.payment2.DefaultConfigurationResponse
import app.payment2.ZenleRioConfigurationResponse
import org.json.JSONObject
import security.api.ConfigurationResponse

object PaymentMethodFactory {
    fun create(
        jsonObject: JSONObject
    ): ConfigurationResponse {
        // getInt throws JSONException when the key is missing or its value is not a number.
        if (jsonObject.getInt("paymentMethodId") == app.flow.exec.PaymentMethodType.MB_WAY.getId()) {
            return ZenleRioConfigurationResponse(
                jsonObject
            )
        }
        return DefaultConfigurationResponse(
            jsonObject
        )
    }
}
