/*
 * Response strategy that, for a guest check response carrying an e-mail, saves a guest customer
 * marked as current with that e-mail.
 */
package app.login

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.dto.CustomerDTO
import de.lanvivex.core.models.api.response.CheckGuestResponse
import de.lanvivex.core.models.api.response.DefaultResponse

class UpdateGuestEmail : StorageAccessor(), ResponseStrategy {
    override suspend fun execute(response: DefaultResponse) {
        (response as CheckGuestResponse).let {
            // Non-guest responses and guests with a null e-mail leave storage unchanged.
            if (it.isGuest) {
                it.email?.let { email ->
                    // The guest's row (id 0, guest = 1) becomes the current customer with the e-mail given.
                    storage.customer().save(CustomerDTO(0, email, current = true, guest = true))
                }
            }
        }
    }

    /**
     * The cast is unconditional, so any other response type throws; a null or empty e-mail returns
     * false.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean = (response as CheckGuestResponse).email.isNullOrEmpty().not()
}
