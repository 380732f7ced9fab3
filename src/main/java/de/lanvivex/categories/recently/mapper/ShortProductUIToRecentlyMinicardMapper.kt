/*
 * Maps short product data to recently-viewed minicard models, using the same basket rule as the
 * popular mapper: out of stock first, then in the basket, else default.
 */
package de.lanvivex.categories.recently.mapper

import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import app.data.mapping.Mapper

abstract class ShortProductUIToRecentlyMinicardMapper : Mapper {
    fun toRecentlyMinicards(list: List<ShortProductUi>, productItemIds: List<Long>) = list.map { item ->
        toRecentlyMinicard(item, productItemIds)
    }

    fun resolveBasketState(item: ShortProductUi, productItemIds: List<Long>): BasketButtonState = when {
        !item.inStock -> BasketButtonState.OUT_OF_STOCK
        productItemIds.contains(item.id) -> BasketButtonState.IN_CART
        else -> BasketButtonState.DEFAULT
    }

    /**
     * The result may be null, and the list method keeps nulls, so callers get nullable minicards
     * in input order.
     */
    abstract fun toRecentlyMinicard(item: ShortProductUi, productItemIds: List<Long>): RecentlyMinicardUIModel?
}
