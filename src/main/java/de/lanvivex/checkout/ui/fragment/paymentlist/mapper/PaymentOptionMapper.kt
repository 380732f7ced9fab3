/*
 * Contract for turning payment options into text payment options, with the parent payment passed
 * along to each one.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper

import de.lanvivex.domain.checkout.data.PaymentOption
import de.lanvivex.domain.checkout.data.PaymentUI
import app.data.mapping.Mapper
import payment.options.PaymentOption2

interface PaymentOptionMapper : Mapper
{
	fun mapOption(option: PaymentOption, payment: PaymentUI): PaymentOption2.TextPaymentOption
	// Every option in the list is mapped with the same parent payment, and the order is kept.
	fun mapOptions(
			options: List<PaymentOption>,
			payment: PaymentUI
	): List<PaymentOption2.TextPaymentOption> = options.map { mapOption(it, payment) }
}
