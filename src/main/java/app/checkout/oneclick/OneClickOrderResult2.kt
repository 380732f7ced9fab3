/*
 * Plain holder for the outcome of a one-click order, in which every field may be null.
 */
package app.checkout.oneclick

import de.lanvivex.domain.checkout.data.PaymentUI

data class OneClickOrderResult(
    val billingAddressId: Long?,
    val shippingAddressId: Long?,
    val payment: PaymentUI?,
    val guestEmail: String?,
    val paymentType: String?
)
