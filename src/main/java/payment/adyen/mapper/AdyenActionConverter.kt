/*
 * Builds an AdyenPayPalKeysResponse from key data and a raw JSON action. The JSON is read into an
 * AdyenPayPalAction, mapped by ActionMapper to a Checkout action, and paired with the encryption
 * and client keys.
 */
package payment.adyen.mapper

import app.paypal.adyen.AdyenPayPalKeysResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPublicKeyResponse
import de.lanvivex.payment.data.paypal.AdyenPayPalAction
import org.json.JSONObject

class AdyenActionConverter(private val actionMapper: ActionMapper = ActionMapper()) {

    fun toPaymentDetails(item: AdyenPublicKeyResponse.Data, action: JSONObject): AdyenPayPalKeysResponse {
        val payPalAction = parseAction(action)
        val kitAction = actionMapper.fromPayPalAction(payPalAction)
        return AdyenPayPalKeysResponse(
            encryptionPublicKey = item.encryptionPublicKey,
            clientKey = item.clientKey,
            action = kitAction
        )
    }

    fun parseAction(json: JSONObject): AdyenPayPalAction {
        // getString throws JSONException when a key is missing, so any absent field fails the
        // whole conversion.
        val paymentMethodType = json.getString("paymentMethodType")
        val url = json.getString("url")
        val method = json.getString("method")
        val type = json.getString("type")

        return AdyenPayPalAction(paymentMethodType, url, method, type)
    }

    companion object
}
