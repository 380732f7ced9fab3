package app.orderitems

import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.profile.history.data.OrderProductItemUI

/**
 * One row of an order package's item list: the ordered product and the currency of the project
 * it is priced in.
 */
data class OrderProductItem(
    val product: OrderProductItemUI,
    val currency: CurrencyUI,
)
