/*
 * Applies the same check to update replies: they count as non-empty only when the nested response
 * exists and its success is true, and other response types fail the cast.
 */
package registration

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.registerApplication.UpdateRegisterApplicationResponse
import api.strategy.ResponseStrategy

class UpdateRegisterApplicationResponseHandler : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as UpdateRegisterApplicationResponse).response?.success == true
}
