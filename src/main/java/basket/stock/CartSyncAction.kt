/*
 * Replaces the current user's stored basket with the items of a cart response and records the
 * response's basket log key on every path. An empty section list clears the basket and the user's
 * few-in-stock id. When the few_in_stock_enabled preference is set, each returned item's
 * fiveInStock flag is set by matching its id to the stored few-in-stock id.
 */
package basket.stock

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.mapper.basket.BasketMapper
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.cart.v7.CartResponse
import locator.ServiceLocator
import kmtx.KmtxContentStore
import kotlinx.coroutines.flow.first

class CartSyncAction(
    private val mapper: BasketMapper = ServiceLocator.getMapper(BasketMapper::class.java)
) : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        response as CartResponse

        val productIdFewInStock = "few_in_stock_id_"
        val userId = storage.customer().getCurrentIdByUser()

        if (response.data.sections.isEmpty()) {
            storage.basket().replaceAllByUser(arrayListOf())
            prefsStorage.removeLong(productIdFewInStock + userId)
            KmtxContentStore.storeBasketLogKey(response.data.basketLogKey)
            // Returning here skips mapping, since there are no items to save.
            return
        }

        // Items from all sections are flattened in section order before being mapped to basket
        // rows.
        val items = ArrayList<ShortProductModel>().apply {
            response.data.sections.forEach {
                addAll(it.items)
            }
        }

        val basketItems = mapper.toItems(items, userId)
        storage.basket().replaceAllByUser(basketItems)


        // first() takes one current value from each preference flow instead of collecting it.
        if (!prefsStorage.getBoolean("few_in_stock_enabled").first()) {
            KmtxContentStore.storeBasketLogKey(response.data.basketLogKey)
            return
        }

        val fewInStockId = prefsStorage.getLong(productIdFewInStock + userId).first()
        // Flags are set only on the response models, after the basket was already saved; for
        // example, a stored id of 42 marks only items whose id is 42.
        response.data.sections.forEach {
            it.items.forEach { model ->
                model.fiveInStock = model.id == fewInStockId
            }
        }

        KmtxContentStore.storeBasketLogKey(response.data.basketLogKey)
    }

    /**
     * Unlike the other basket actions, this reports content only when the cast CartResponse has a
     * non-null response.
     */
    override fun isNotEmpty(response: DefaultResponse) = (response as CartResponse).response != null
}
