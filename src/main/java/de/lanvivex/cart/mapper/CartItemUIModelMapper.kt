/*
 * Turns a list of ShortProductUi products into cart row models, routing tyre products and all
 * other products to two separate abstract mappers that subclasses supply. The wishlist ids, the
 * edit-mode flag and the Context are passed unchanged to every per-item call.
 */
package de.lanvivex.cart.mapper

import android.content.Context
import cart.ui.block.CartHolderUiModel
import de.lanvivex.cart.ui.model.CartItemUIModel
import de.lanvivex.cart.ui.model.TyreCartItemUIModel
import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

abstract class CartItemUIModelMapper : Mapper {

    fun mapItems(
        items: List<ShortProductUi>,
        wishlistItemIds: List<String>,
        isInEditMode: Boolean,
        context: Context
    ): List<CartHolderUiModel> {
        // The output keeps the input's order and size, so an empty list gives an empty list. Each
        // row is a TyreCartItemUIModel when isTyre is true and a CartItemUIModel otherwise, and
        // both are returned as CartHolderUiModel.
        return items.map {
            if (it.isTyre) {
                mapTyreItem(it, wishlistItemIds, isInEditMode, context)
            } else {
                mapItem(it, wishlistItemIds, isInEditMode, context)
            }
        }
    }

    abstract fun mapTyreItem(item: ShortProductUi, wishlistItemIds: List<String>, isInEditMode: Boolean, context: Context): TyreCartItemUIModel
    abstract fun mapItem(item: ShortProductUi, wishlistItemIds: List<String>, isInEditMode: Boolean, context: Context): CartItemUIModel
}
