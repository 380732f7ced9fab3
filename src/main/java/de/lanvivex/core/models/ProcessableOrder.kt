/*
 * Mutable order record carrying its total, payment type and group, and optional URLs.
 */
package de.lanvivex.core.models

data class ProcessableOrder(
	var id: Long,
	var grandTotal: Double,
	var paymentType: String,
	var paymentGroup: String,
	var urls: PaymentUrl? = null,
	var renderableUrl: String? = null
)
