/*
 * Holds a payment method's code, id and alias, read from a configuration JSON object.
 */
package app.payment2

import app.flow.exec.PaymentCode
import org.json.JSONObject
import security.api.ConfigurationResponse

data class DefaultConfigurationResponse(
    val code: PaymentCode,
    val paymentMethodId: Int,
    val paymentMethodAlias: String
) : ConfigurationResponse {
    /**
     * getString and getInt throw JSONException when a key is missing or has the wrong type, so
     * incomplete JSON fails construction.
     */
    constructor(json: JSONObject) : this(
        code = PaymentCode.parseCode(json.getString("code")),
        paymentMethodId = json.getInt("paymentMethodId"),
        paymentMethodAlias = json.getString("paymentMethodAlias")
    )

    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
