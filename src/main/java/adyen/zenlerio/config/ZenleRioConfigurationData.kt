/*
 * Bundles checkout settings: a client key, an environment and one payment method.
 */
package adyen.zenlerio.config

import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.Environment
import app.payment.flow.PaymentEnvironment
import payment.ui.PaymentHandler
import org.json.JSONObject

data class ZenleRioConfigurationData(
    val clientKey: String,
    val environment: Environment,
    val paymentMethods: PaymentMethod
) {
    /**
     * Reads clientKey and only the first paymentMethods entry; the environment ignores the JSON
     * and follows PaymentHandler, mapping anything but TEST to EUROPE.
     */
    constructor(json: JSONObject) : this(
        json.getString("clientKey"),
        if (PaymentHandler.environment == PaymentEnvironment.TEST) Environment.TEST else Environment.EUROPE,
        PaymentMethod.SERIALIZER.deserialize(json.getJSONArray("paymentMethods").getJSONObject(0))
    )

    companion object
}
