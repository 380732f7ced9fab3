/*
 * Describes one invoice entry by its title, text and url string.
 */
package de.lanvivex.domain.profile.history.data.marketplace.payment

data class OrderPaymentInvoiceUI(
    val title: String,
    val text: String,
    val url: String
)
