/*
 * Response strategy that marks the token in preferences as saved and not removed, whatever the
 * response holds.
 */
package app.token

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse

class MarkTokenSaved : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        pref.setIsTokenSaved(true)
        pref.setIsTokenRemoved(false)
    }

    /**
     * Reports every response as non-empty, whatever its content.
     */
    override fun isNotEmpty(response: DefaultResponse) = true
}
