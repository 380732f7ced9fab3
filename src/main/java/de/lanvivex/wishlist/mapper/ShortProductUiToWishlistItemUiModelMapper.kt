package de.lanvivex.wishlist.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper
import app.wishlist6.WishlistItemUiModel

/**
 * Mapper interface for converting [ShortProductUi] domain model to [WishlistItemUiModel] UI model
 *
 * This interface defines the contract for transforming product data from the domain layer
 * into a format suitable for wishlist display in the presentation layer.
 */
interface ShortProductUiToWishlistItemUiModelMapper : Mapper {

    /**
     * Converts [ShortProductUi] to [WishlistItemUiModel] for wishlist display
     *
     * @param item The source [ShortProductUi] object containing product information
     * @return [WishlistItemUiModel] containing formatted data for wishlist UI
     */
    fun toWishlistItem(item: ShortProductUi): WishlistItemUiModel
}
