/*
 * Turns payment entries into display holders of one of three kinds. Only entries with sub-options
 * use the option mapper, which is fetched once through the provider on first use.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper

import de.lanvivex.domain.checkout.data.PaymentUI
import app.data.mapping.Mapper
import payment.options.PaymentOption2

abstract class PaymentUIToPaymentHolderMapper : Mapper
{
	// LazyThreadSafetyMode.NONE builds the mapper on first read without locking.
	val optionMapperDelegate: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, PaymentOptionMapperProvider)

	abstract fun toPaymentHolders(items: List<PaymentUI>): List<PaymentOption2>

	// First match wins, so an entry with this alias becomes the first kind even if it has options.
	// A missing logo or description becomes an empty string.
	open fun toPaymentHolder(item: PaymentUI): PaymentOption2 =
			when
			{
				item.alias == "be2bill_oney_x3" -> PaymentOption2.OneyPaymentOption(
						item.id,
						item.alias,
						true,
						null,
						item.title,
						item.logo ?: "",
						false,
						item
				)
				item.paymentOptions.isNotEmpty() -> PaymentOption2.OptionsPaymentOption(
						item.id,
						item.alias,
						item.logo ?: "",
						item.title,
						item.description ?: "",
						optionMapper.mapOptions(item.paymentOptions, item),
						item
				)
				else                             -> PaymentOption2.CommonPaymentOption(
						item.id,
						item.alias,
						item.logo ?: "",
						item.title,
						item
				)
			}

	// Throws ClassCastException if the locator returns a mapper of another type.
	val optionMapper: PaymentOptionMapper get() = optionMapperDelegate.value as PaymentOptionMapper
}
