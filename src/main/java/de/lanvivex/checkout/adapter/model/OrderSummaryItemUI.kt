package de.lanvivex.checkout.adapter.model

import de.lanvivex.shared.data.UIModel

/**
 * A row of the order-finished list: an article's picture or its expected delivery date.
 */
interface OrderSummaryItemUI : UIModel {
    val articleImageUrl: String
}
