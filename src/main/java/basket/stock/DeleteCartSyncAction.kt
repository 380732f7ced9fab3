/*
 * Handles a delete-from-cart response. When no articles remain, it drops the current user's
 * few-in-stock id, and in every case it stores the returned basket log key without touching the
 * local basket.
 */
package basket.stock

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.cart.DeleteCartResponse
import kmtx.KmtxContentStore

class DeleteCartSyncAction : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        response as DeleteCartResponse
        val userId = storage.customer().getCurrentIdByUser()

        if (response.data.articles.isEmpty()) {
            prefsStorage.removeLong("few_in_stock_id_$userId")
        }

        KmtxContentStore.storeBasketLogKey(response.data.basketLogKey)
    }

    override fun isNotEmpty(response: DefaultResponse) = true
}
