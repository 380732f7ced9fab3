/*
 * Turns indexed order products into tracking actions: createItems maps each element through
 * createItem, which unwraps the product and its stored index and hands both to the subclass's
 * buildProductItem, so the output keeps the input's order and length.
 */
package de.lanvivex.profile.fragment.history.items.tracking.mapper

import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.profile.history.data.OrderProductItemUI
import de.lanvivex.tracker.action.ProductItemAction
import app.data.mapping.Mapper
import app.cart.history.ProductWithIndex

abstract class OrderProductItemMapper : Mapper {

    fun createItems(
        productsWithIndex: List<ProductWithIndex>,
        currency: CurrencyUI
    ): List<ProductItemAction> {
        return productsWithIndex.map { product -> createItem(product, currency) }
    }

    fun createItem(
        productWithIndex: ProductWithIndex,
        currency: CurrencyUI
    ): ProductItemAction {
        return buildProductItem(productWithIndex.product, currency, productWithIndex.index)
    }

    /**
     * The position passed here is the index stored in ProductWithIndex, not the element's place in
     * the list being mapped.
     */
    abstract fun buildProductItem(
        product: OrderProductItemUI,
        currency: CurrencyUI,
        position: Int,
    ): ProductItemAction
}
