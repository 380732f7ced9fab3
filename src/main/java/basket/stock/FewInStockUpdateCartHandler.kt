/*
 * Replaces the current customer's stored basket with one BasketItem per article entry of an
 * update-cart response and stores the basket log key. If the basket was empty before, the first
 * built item's product id is saved as few_in_stock_id_<customerId>, the value the recalculate
 * handler compares against. An empty article map clears the basket and removes that id.
 */
package basket.stock

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.cart.UpdateCartResponse
import app.dto.BasketItem
import api.strategy.StorageAccessor
import api.strategy.ResponseStrategy
import kmtx.KmtxContentStore

class FewInStockUpdateCartHandler : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        val updateCartResponse = response as UpdateCartResponse
        val customerId: Long = storage.customer().getCurrentIdByUser()

        if (updateCartResponse.data.articles.isNotEmpty()) {
            val articles = updateCartResponse.data.articles
            val basketItems = ArrayList<BasketItem>(articles.size)

            // Each entry's key is converted to Long, and the map's iteration order decides which
            // item counts as first.
            for ((key, value) in articles) {
                val basketItem = BasketItem(
                    0L,
                    key.toLong(),
                    value,
                    customerId
                )
                basketItems.add(basketItem)
            }

            // The count is read before replacing, so an id is saved only when items are added to
            // an empty basket.
            if (storage.basket().count() != 0) {
                storage.basket().replaceAllByUser(basketItems)
                KmtxContentStore.storeBasketLogKey(updateCartResponse.data.basketLogKey)
                return
            }

            // The basket was empty: remember the first product for the few-in-stock hint
            prefsStorage.setLong("few_in_stock_id_$customerId", basketItems.first().productId)
            storage.basket().replaceAllByUser(basketItems)
            KmtxContentStore.storeBasketLogKey(updateCartResponse.data.basketLogKey)
        } else {
            prefsStorage.removeLong("few_in_stock_id_$customerId")
            storage.basket().replaceAllByUser(ArrayList())
            KmtxContentStore.storeBasketLogKey(updateCartResponse.data.basketLogKey)
        }
    }

    /**
     * Always true, whatever the response holds.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return true
    }
}
