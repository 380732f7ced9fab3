package de.lanvivex.checkout.ui.iumodel

import de.lanvivex.shared.data.UIModel

/**
 * A row of the checkout summary list; rows are told apart by itemId (rows that name none share -1).
 */
interface CheckoutItemAdapter : UIModel {
    val itemId: Long
        get() = -1
}
