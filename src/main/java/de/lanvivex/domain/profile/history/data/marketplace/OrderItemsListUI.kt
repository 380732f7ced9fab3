/*
 * Groups an order's product items, their currency and a wishlist flag.
 */
package de.lanvivex.domain.profile.history.data.marketplace

import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.profile.history.data.OrderProductItemUI

data class OrderItemsListUI(
    val items: List<OrderProductItemUI>,
    private val currency: CurrencyUI,
    val isAddAllToWishlistAvailable: Boolean
)
