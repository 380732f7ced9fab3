/*
 * Clears the current user's local basket and drops their stored few-in-stock id whatever the
 * response holds; no basket log key is stored here.
 */
package basket.stock

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse

class ClearBasketSyncAction : StorageAccessor(), ResponseStrategy {
    override suspend fun execute(response: DefaultResponse) {
        val userId = storage.customer().getCurrentIdByUser()
        prefsStorage.removeLong("few_in_stock_id_$userId")
        storage.basket().replaceAllByUser(arrayListOf())
    }

    override fun isNotEmpty(response: DefaultResponse) = true
}
