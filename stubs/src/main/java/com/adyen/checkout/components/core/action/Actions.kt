// Stand-in for Adyen Checkout (not served): the actions a payment answer asks the app to take next (redirect, 3D
// Secure 2, await, voucher), read from and kept as JSON.
package com.adyen.checkout.components.core.action

import com.adyen.checkout.core.ModelSerializer
import org.json.JSONObject

abstract class Action {
    var type: String? = null
    var paymentData: String? = null
    var paymentMethodType: String? = null

    companion object {
        @JvmField
        val SERIALIZER = object : ModelSerializer<Action> {
            // This stub writes only type, paymentData and paymentMethodType, so a redirect's url
            // and method, a 3DS2 token or a voucher's fields are lost on a serialize/deserialize
            // round trip; the library writes each subtype's own fields as well.
            override fun serialize(model: Action): JSONObject = JSONObject().put("type", model.type)
                .put("paymentData", model.paymentData).put("paymentMethodType", model.paymentMethodType)

            override fun deserialize(jsonObject: JSONObject): Action {
                fun text(key: String) = jsonObject.optString(key).ifEmpty { null }
                val action = when (text("type")) {
                    "redirect" -> RedirectAction().also { it.url = text("url"); it.method = text("method") }
                    "threeDS2" -> Threeds2Action(text("token"), text("subtype"), text("authorisationToken"))
                    "threeDS2Challenge" -> Threeds2ChallengeAction(text("token"))
                    "threeDS2Fingerprint" -> Threeds2FingerprintAction(text("token"))
                    "await" -> AwaitAction()
                    "voucher" -> VoucherAction(text("entity"), text("expiresAt"), text("maskedTelephoneNumber"),
                        text("merchantReference"), text("collectionInstitutionNumber"))
                    else -> throw IllegalArgumentException("Unknown action type ${text("type")}")
                }
                return action.also {
                    it.type = text("type")
                    it.paymentData = text("paymentData")
                    it.paymentMethodType = text("paymentMethodType")
                }
            }
        }
    }
}

class RedirectAction : Action() {
    var method: String? = null
    var url: String? = null
}

/** The shopper confirms the payment in another app (MB WAY); the component waits for the outcome. */
class AwaitAction : Action()

class Threeds2Action(val token: String? = null, val subtype: String? = null, val authorisationToken: String? = null) : Action()

class Threeds2ChallengeAction(val token: String? = null) : Action()

class Threeds2FingerprintAction(val token: String? = null) : Action()

class VoucherAction(
    val entity: String? = null,
    val expiresAt: String? = null,
    val maskedTelephoneNumber: String? = null,
    val merchantReference: String? = null,
    val collectionInstitutionNumber: String? = null,
) : Action()
