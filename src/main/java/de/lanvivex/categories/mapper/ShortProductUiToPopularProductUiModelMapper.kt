/*
 * Converts short product data into popular-product UI models: the list method hands each item, in
 * input order, to a subclass's per-item conversion, and the shared helper picks the basket button
 * state from stock and basket IDs.
 */
package de.lanvivex.categories.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import app.data.mapping.Mapper
import product3.PopularProductUiModel

/**
 * Base mapper for converting [ShortProductUi] to `PopularProductUiModel`.
 */
abstract class ShortProductUiToPopularProductUiModelMapper : Mapper {

    fun toPopularModels(list: List<ShortProductUi>, productItemIds: List<Long>): List<PopularProductUiModel> {
        return list.map { item -> toPopularModel(item, productItemIds) }
    }

    fun resolveBasketState(item: ShortProductUi, productItemIds: List<Long>): BasketButtonState = when {
        // Stock wins over basket membership, so an out-of-stock item whose ID is in productItemIds
        // still gets OUT_OF_STOCK.
        !item.inStock -> BasketButtonState.OUT_OF_STOCK
        productItemIds.contains(item.id) -> BasketButtonState.IN_CART
        else -> BasketButtonState.DEFAULT
    }

    abstract fun toPopularModel(
        item: ShortProductUi,
        productItemIds: List<Long>,
    ): PopularProductUiModel
}
