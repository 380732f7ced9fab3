/*
 * Base for mappers that turn ShortProductUi items into RecommendedUiModel cards: mapRecommended
 * runs a list through the abstract toRecommendedModel, and getButtonState gives implementations
 * the basket button state.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import app.product.ui.RecommendedUiModel
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.ui.component.button.BasketButton

abstract class ShortProductUiToProductRecommendedUiModelMapper : Mapper {
    abstract fun toRecommendedModel(
        item: ShortProductUi,
        productItemIds: List<String>
    ): RecommendedUiModel

    fun getButtonState(
        item: ShortProductUi,
        productItemIds: List<String>
    ): BasketButton.BasketButtonState = when {
        // Stock is checked before cart membership; an in-stock item whose id.toString() is in
        // productItemIds gets IN_CART, and otherwise DEFAULT.
        !item.inStock -> BasketButton.BasketButtonState.OUT_OF_STOCK
        item.id.toString() in productItemIds -> BasketButton.BasketButtonState.IN_CART
        else -> BasketButton.BasketButtonState.DEFAULT
    }

    fun mapRecommended(
        list: List<ShortProductUi>,
        productItemIds: List<String>
    ): List<RecommendedUiModel> {
        return list.map { toRecommendedModel(it, productItemIds) }
    }
}
