/*
 * Turns payment action data into Adyen Checkout Action objects. PayPal actions accept only the
 * "redirect" type. ActionModel accepts "redirect" and three 3DS2 variants. Any other type string
 * throws IllegalStateException. Each branch copies type and paymentMethodType onto the new action.
 */
package payment.adyen.mapper

import adyen.payment.models.DetailsResponse
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.action.Threeds2Action
import com.adyen.checkout.components.core.action.Threeds2ChallengeAction
import com.adyen.checkout.components.core.action.Threeds2FingerprintAction
import de.lanvivex.payment.data.paypal.AdyenPayPalAction

class ActionMapper {

    /**
     * Matching is exact and case-sensitive. For example, "redirect" builds a RedirectAction, while
     * "Redirect" or "threeDS2" throws.
     */
    fun fromPayPalAction(item: AdyenPayPalAction): Action {
        return when (item.type) {
            "redirect" -> {
                RedirectAction().also {
                    it.method = item.method
                    it.url = item.url
                    it.type = item.type
                    it.paymentMethodType = item.paymentMethodType
                }
            }
            else -> throw IllegalStateException("Illegal action type: ${item.type}")
        }
    }

    /**
     * A null model yields null rather than an exception, so callers can treat it as no action to
     * perform.
     */
    fun toCheckoutAction(model: DetailsResponse.ActionModel?): Action? {
        if (model == null) return null
        return when (model.type) {
            "redirect" -> RedirectAction().also {
                // Unlike the PayPal path, this redirect also carries paymentData.
                it.method = model.method
                it.url = model.url
                it.type = model.type
                it.paymentData = model.paymentData
                it.paymentMethodType = model.paymentMethodType
            }

            "threeDS2Challenge" -> Threeds2ChallengeAction(
                token = model.token
            ).also {
                it.type = model.type
                it.paymentData = model.paymentData
                it.paymentMethodType = model.paymentMethodType
            }

            "threeDS2Fingerprint" -> Threeds2FingerprintAction(
                token = model.token
            ).also {
                it.type = model.type
                it.paymentData = model.paymentData
                it.paymentMethodType = model.paymentMethodType
            }

            "threeDS2" -> Threeds2Action(
                token = model.token,
                subtype = model.subtype,
                authorisationToken = model.authorisationToken
            ).also {
                // Of the four branches, only this one passes subtype and authorisationToken,
                // through the constructor above.
                it.type = model.type
                it.paymentData = model.paymentData
                it.paymentMethodType = model.paymentMethodType
            }

            else -> throw IllegalStateException("Illegal action type: ${model.type}")
        }
    }
}
