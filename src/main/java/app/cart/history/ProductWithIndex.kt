/*
 * Pairs an order product item with an integer position index.
 */
package app.cart.history

import de.lanvivex.domain.profile.history.data.OrderProductItemUI

data class ProductWithIndex(val product: OrderProductItemUI, val index: Int)
