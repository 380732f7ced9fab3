/*
 * Holds the same code, id and alias fields as the default response, plus ZenleRioConfigurationData
 * built from the nested "data" object.
 */
package app.payment2

import adyen.zenlerio.config.ZenleRioConfigurationData
import app.flow.exec.PaymentCode
import org.json.JSONObject
import security.api.ConfigurationResponse

data class ZenleRioConfigurationResponse(
    val code: PaymentCode,
    val paymentMethodId: Int,
    val paymentMethodAlias: String,
    val data: ZenleRioConfigurationData
) : ConfigurationResponse {
    /**
     * getJSONObject throws JSONException if "data" is absent or is not an object, just as the
     * other getters do for their keys.
     */
    constructor(json: JSONObject) : this(
        code = PaymentCode.parseCode(json.getString("code")),
        paymentMethodId = json.getInt("paymentMethodId"),
        paymentMethodAlias = json.getString("paymentMethodAlias"),
        data = ZenleRioConfigurationData(json.getJSONObject("data"))
    )

    companion object
}
