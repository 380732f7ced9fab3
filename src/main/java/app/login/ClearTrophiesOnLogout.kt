/*
 * Response strategy that resets the stored completed-trophies counter to zero; isNotEmpty accepts
 * only logout responses.
 */
package app.login

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.LogoutResponse

class ClearTrophiesOnLogout : StorageAccessor(), ResponseStrategy {
    override suspend fun execute(response: DefaultResponse) {
        prefsStorage.setInt("completed_trophies", 0)
    }

    /**
     * Any other response type returns false.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return response is LogoutResponse
    }
}
