/*
 * Holds an order's optional address ids, payment, payment type and guest email as a
 * PresenterResult; guestEmail is private, so other classes cannot read it.
 */
package de.lanvivex.domain.checkout.data

import app.core2.PresenterResult

data class OneClickOrderResult(
    val billingAddressId: Long?,
    val shippingAddressId: Long?,
    val payments: PaymentUI?,
    private val guestEmail: String?,
    val paymentType: String?
) : PresenterResult()
