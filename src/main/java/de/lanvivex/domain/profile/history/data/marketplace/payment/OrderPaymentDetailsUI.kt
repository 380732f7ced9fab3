/*
 * Carries an order's payment breakdown for display: invoices, payment method name, info rows,
 * total and optional VAT.
 */
package de.lanvivex.domain.profile.history.data.marketplace.payment

import de.lanvivex.domain.system.data.AnnotatedStringUI

data class OrderPaymentDetailsUI(
    val invoices: List<OrderPaymentInvoiceUI>,
    val paymentMethodName: String,
    val paymentInfo: List<OrderPaymentInfoUI>,
    val total: String,
    val vat: AnnotatedStringUI?
) {
    companion object {
        /**
         * Built once, on first access, from empty lists, empty strings and no VAT.
         */
        val EMPTY by lazy {
            OrderPaymentDetailsUI(emptyList(), "", emptyList(), "", null)
        }
    }
}
