/*
 * Response strategy that wipes every stored plus record when it is executed.
 */
package app.plus6

import de.lanvivex.core.models.api.response.DefaultResponse
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class ClearPlusStorageAction : StorageAccessor(), ResponseStrategy {
    override suspend fun execute(response: DefaultResponse) {
        storage.plus().deleteAll()
    }

    /**
     * A response counts as non-empty when its response field is non-null; execute never reads the
     * response itself.
     */
    override fun isNotEmpty(response: DefaultResponse) = response.response != null
}
