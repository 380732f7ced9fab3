/*
 * Declares how a payment UI model becomes a payment action; a null result means no action for that
 * payment.
 */
package de.lanvivex.checkout.mapper

import de.lanvivex.checkout.analytics.action.PaymentAction
import de.lanvivex.domain.checkout.data.PaymentUI
import app.data.mapping.Mapper

interface PaymentActionMapper : Mapper {
    fun toPaymentAction(data: PaymentUI): PaymentAction?
}
