package app.login

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.CheckGuestResponse
import de.lanvivex.core.models.api.response.DefaultResponse

class UpdateGuestEmail : StorageAccessor(), ResponseStrategy {
    override suspend fun execute(response: DefaultResponse) {
        (response as CheckGuestResponse).let {
            if (it.isGuest) {
                it.email?.let { email ->
                    storage.customer().updateEmail(email)
                }
            }
        }
    }

    /**
     * Unchecked cast: any response other than CheckGuestResponse throws ClassCastException.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean = (response as CheckGuestResponse).email.isNullOrEmpty().not()
}
