/*
 * Holds three payment URLs, one each for the success, error and cancel outcomes.
 */
package de.lanvivex.domain.order.data

data class PaymentUrlUI(
    val success: String,
    val error: String,
    val cancel: String
)
