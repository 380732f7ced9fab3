/*
 * Treats a register-application reply as non-empty only when its nested response exists and
 * reports success.
 */
package registration

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.registerApplication.RegisterApplicationResponse
import api.strategy.ResponseStrategy

class RegisterApplicationResponseHandler : ResponseStrategy {
    /**
     * Any other DefaultResponse type makes the cast throw ClassCastException; a null response or a
     * null or false success gives false.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as RegisterApplicationResponse)
            .response?.success == true

    companion object
}
