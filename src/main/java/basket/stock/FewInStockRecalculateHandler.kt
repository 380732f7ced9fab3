/*
 * Rebuilds the current customer's stored basket from a recalculate-order response by flattening
 * every section's items and mapping them for that customer. An empty section list instead clears
 * the basket and removes the remembered few-in-stock product id. When the few_in_stock_enabled
 * preference is on, each response item's fiveInStock flag is set by comparing its id with that
 * remembered id. Every exit path stores the response's basket log key last.
 */
package basket.stock

import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.mapper.basket.ProductModelMapper
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import api.strategy.StorageAccessor
import api.strategy.ResponseStrategy
import kmtx.KmtxContentStore
import kotlinx.coroutines.flow.first
import org.mapstruct.factory.Mappers

/**
 * Defaults to the MapStruct-generated ProductModelMapper, and another instance can be passed in.
 */
class FewInStockRecalculateHandler(
    private val productMapper: ProductModelMapper = Mappers.getMapper(ProductModelMapper::class.java)
) : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        // The response must be a RecalculateOrderResponse, or this cast throws ClassCastException.
        val recalculateOrderResponse = response as RecalculateOrderResponse
        val customerId: Long = storage.customer().getCurrentIdByUser()

        val sections = recalculateOrderResponse.data.sections
        if (sections.isEmpty()) {
            storage.basket().replaceAllByUser(ArrayList())
            prefsStorage.removeLong("few_in_stock_id_$customerId")
            KmtxContentStore.storeBasketLogKey(recalculateOrderResponse.data.basketLogKey)
            return
        }

        // Sections are flattened in order, so the mapper gets all items of the first section
        // before those of the next.
        val allItems = ArrayList<ShortProductModel>()
        for (section in sections) {
            allItems.addAll(section.items)
        }

        val products = productMapper.toItems(allItems, customerId)
        storage.basket().replaceAllByUser(products)

        val isFewInStockEnabled = prefsStorage.getBoolean("few_in_stock_enabled").first()
        if (!isFewInStockEnabled) {
            KmtxContentStore.storeBasketLogKey(recalculateOrderResponse.data.basketLogKey)
            return
        }

        // Flag the product remembered as few in stock for this customer
        val fewInStockProductId = prefsStorage.getLong("few_in_stock_id_$customerId").first()
        // Every item's flag is overwritten, so with items 7 and 9 and remembered id 9, item 7
        // becomes false and item 9 true.
        for (section in recalculateOrderResponse.data.sections) {
            for (product in section.items) {
                product.fiveInStock = product.id == fewInStockProductId
            }
        }

        KmtxContentStore.storeBasketLogKey(recalculateOrderResponse.data.basketLogKey)
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return (response as RecalculateOrderResponse).response != null
    }
}
