/*
 * Response strategy that marks the token in preferences as removed and no longer saved, whatever
 * the response holds.
 */
package app.token

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse

class MarkTokenRemoved : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        pref.setIsTokenSaved(false)
        pref.setIsTokenRemoved(true)
    }

    /**
     * Reports every response as non-empty, whatever its content.
     */
    override fun isNotEmpty(response: DefaultResponse) = true
}
