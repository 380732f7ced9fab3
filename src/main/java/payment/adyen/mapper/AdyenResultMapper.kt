/*
 * Converts pieces of Adyen API responses into DetailsResponse types. Result codes collapse into
 * three outcomes, and an action is copied field by field into an ActionModel, the input type of
 * ActionMapper.toCheckoutAction. @JvmStatic exposes both functions as static methods to Java
 * callers.
 */
package payment.adyen.mapper

import adyen.payment.models.DetailsResponse
import de.lanvivex.core.models.api.response.adyen.AdyenAction
import de.lanvivex.core.models.api.response.adyen.AdyenResultCode

internal object AdyenResultMapper {

    @JvmStatic
    fun mapResultCode(resultCode: AdyenResultCode): DetailsResponse.ResultCode {
        // AUTHORISED becomes Authorised and a refused, cancelled or failed payment Refused. Every other
        // code becomes IdentifyShopper, so callers cannot tell those codes apart.
        return when (resultCode) {
            AdyenResultCode.AUTHORISED -> DetailsResponse.ResultCode.Authorised
            AdyenResultCode.REFUSED, AdyenResultCode.CANCELLED, AdyenResultCode.ERROR -> DetailsResponse.ResultCode.Refused
            else -> DetailsResponse.ResultCode.IdentifyShopper
        }
    }

    @JvmStatic
    fun mapAction(action: AdyenAction): DetailsResponse.ActionModel {
        // All eight fields are copied unchanged, with no checks. An unknown type string passes
        // here and fails only in ActionMapper's type switch.
        return DetailsResponse.ActionModel(
                paymentData = action.paymentData,
                paymentMethodType = action.paymentMethodType,
                authorisationToken = action.authorisationToken,
                subtype = action.subtype,
                token = action.token,
                type = action.type,
                url = action.url,
                method = action.method
        )
    }

}
