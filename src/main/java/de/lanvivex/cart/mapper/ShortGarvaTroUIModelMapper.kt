/*
 * Maps ShortProductUi proposals to GarvaTroUiModel entries, with subclasses converting each item
 * through mapProposal. getButtonState derives the basket button state from the item's stock flag
 * and from the ids already in the cart.
 */
package de.lanvivex.cart.mapper

import cart.ui.block.GarvaTroUiModel
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import app.data.mapping.Mapper

abstract class ShortGarvaTroUIModelMapper : Mapper {

    fun mapProposals(
        items: List<ShortProductUi>,
        productItemIds: List<Int>
    ): List<GarvaTroUiModel> {
        return items.map { mapProposal(it, productItemIds) }
    }

    fun getButtonState(item: ShortProductUi, productItemIds: List<Int>): BasketButtonState {
        // Stock is checked first, so an out-of-stock item reads OUT_OF_STOCK even when its id is
        // in productItemIds.
        return if (!item.inStock) {
            BasketButtonState.OUT_OF_STOCK
        } else if (productItemIds.contains(item.id.toInt())) {
            BasketButtonState.IN_CART
        } else {
            BasketButtonState.DEFAULT
        }
    }

    abstract fun mapProposal(item: ShortProductUi, productItemIds: List<Int>): GarvaTroUiModel
}
