/*
 * Response strategy that requests the customer profile when storage holds no current user;
 * isNotEmpty accepts any response whose payload is non-null.
 */
package app.login

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import customer.ProfileCommand
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.response.DefaultResponse

class LoadProfileIfMissing : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        // When a current user already exists nothing is fetched, so repeated responses do not
        // reload the profile.
        if (storage.customer().getUserCurrent() == null) {
            ProfileCommand().execute(ProfileRequestBuilder().build())
        }
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean = response.response != null
}
