/*
 * Supplies the payment option mapper from the service locator; as a lazy initializer it runs only
 * on first access.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper

import locator.ServiceLocator
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

internal object PaymentOptionMapperProvider : () -> Mapper
{
	override fun invoke(): Mapper
	{
		MapperModule()
		return ServiceLocator.getMapper(PaymentOptionMapper::class.java)
	}
}
