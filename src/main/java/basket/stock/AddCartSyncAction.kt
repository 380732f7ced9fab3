/*
 * Applies an add-to-cart response to local storage by turning each returned article into a basket
 * row for the current user, then stores the response's basket log key.
 */
package basket.stock

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.dto.BasketItem
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.cart.AddCartResponse
import kmtx.KmtxContentStore

class AddCartSyncAction : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        response as AddCartResponse
        val userId = storage.customer().getCurrentIdByUser()

        // Article keys are parsed to Long product ids and their values become quantities, with 0L
        // passed as the first argument of every new row.
        val items = ArrayList<BasketItem>(response.data.articles.size).apply {
            response.data.articles.forEach { (key, value) ->
                add(
                    element = BasketItem(
                        0L,
                        productId = key.toLong(),
                        qty = value,
                        userId = userId
                    )
                )
            }
        }

        // The count is read before saveAll, so the few-in-stock id is recorded only when this add
        // fills a basket that was empty.
        if (storage.basket().count() == 0) {
            prefsStorage.setLong("few_in_stock_id_$userId", items.first().productId)
        }

        storage.basket().saveAll(items)
        KmtxContentStore.storeBasketLogKey(response.data.basketLogKey)
    }

    override fun isNotEmpty(response: DefaultResponse) = true
}
