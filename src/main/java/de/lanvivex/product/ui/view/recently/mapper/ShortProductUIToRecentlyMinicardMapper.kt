/*
 * Builds recently-viewed minicard models from short product data, and picks each card's basket
 * button state from its stock flag and the ids already in the cart. Subclasses supply toMinicard,
 * and mapAll applies it to every item in order.
 */
package de.lanvivex.product.ui.view.recently.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.ui.view.recently.model.RecentlyMinicardUIModel
import de.lanvivex.ui.component.button.BasketButton
import mapper.UiMapper

internal abstract class ShortProductUIToRecentlyMinicardMapper : UiMapper<ShortProductUi, RecentlyMinicardUIModel> {

    /**
     * A null from toMinicard stays in place, so the result has the input's size and order.
     */
    fun mapAll(list: List<ShortProductUi>, productItemIds: List<Long>) =
        list.map { toMinicard(it, productItemIds) }

    abstract fun toMinicard(
        item: ShortProductUi,
        productItemIds: List<Long>
    ): RecentlyMinicardUIModel?

    // Out-of-stock wins over "already in cart".
    fun basketStateOf(item: ShortProductUi, productItemIds: List<Long>) =
        when {
            !item.inStock -> BasketButton.BasketButtonState.OUT_OF_STOCK
            // Each check scans the whole id list.
            item.id in productItemIds -> BasketButton.BasketButtonState.IN_CART
            else -> BasketButton.BasketButtonState.DEFAULT
        }
}
