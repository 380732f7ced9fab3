/*
 * Declares the actions that order-history list items emit: wishlist toggling, adding everything to
 * the wishlist, impression tracking, navigation and loading package items.
 */
package de.lanvivex.profile.fragment.history.items

import app.cart.history.ProductWithIndex
import de.lanvivex.domain.profile.history.data.OrderProductItemUI

/**
 * Base interface that descendants will implement to handle user interaction
 */
sealed interface ItemAction {
    data class ToggleWishlist(
        val product: OrderProductItemUI,
        val position: Int
    ) : ItemAction

    data object AddAllToWishlist : ItemAction

    data class TrackImpression(
        val productWithIndexList: List<ProductWithIndex>,
    ) : ItemAction

    /**
     * The nested navigation actions are also ItemAction, so they can be matched either
     * individually or as one group.
     */
    interface ProductNavigationAction : ItemAction {
        data class ToProductDetails(
            val articleId: Long,
            val isTyre: Boolean
        ) : ProductNavigationAction

        data class LeaveAReview(val itemId: Long) : ProductNavigationAction
    }

    data object LoadItemsForPackage : ItemAction
}
