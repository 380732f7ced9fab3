package de.lanvivex.checkout.ui.iumodel

import de.lanvivex.shared.data.UIModel

/**
 * A row of the checkout summary list; rows are told apart by itemId.
 */
interface CheckoutItemAdapter : UIModel {
    val itemId: Long
}
