/*
 * Turns short products into popular-product UI models, one per item in the same order. Subclasses
 * supply the per-item mapping. The basket button state they need comes from the list of product
 * ids already in the basket.
 */
package de.lanvivex.search.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.ui.component.button.BasketButton
import app.data.mapping.Mapper
import product3.PopularProductUiModel

abstract class ShortProductUiToPopularProductUiModelMapper : Mapper {
    fun mapToPopularProductUiModels(
        list: List<ShortProductUi>,
        productItemIds: List<String>
    ): List<PopularProductUiModel> {
        return list.map { item ->
            toPopularProductUiModel(item, productItemIds)
        }
    }

    abstract fun toPopularProductUiModel(
        item: ShortProductUi,
        productItemIds: List<String>
    ): PopularProductUiModel

    /**
     * Out of stock is checked first and wins over being in the basket. The id is matched as a
     * string, so id 42 matches "42".
     */
    fun toBasketButtonState(
        item: ShortProductUi,
        productItemIds: List<String>
    ) = when {
        !item.inStock -> BasketButton.BasketButtonState.OUT_OF_STOCK
        productItemIds.contains(item.id.toString()) -> BasketButton.BasketButtonState.IN_CART
        else -> BasketButton.BasketButtonState.DEFAULT
    }
}
