package app.checkout.summary

import de.lanvivex.checkout.ui.fragment.paymentlist.mapper.AddressWarningMapper
import app.data.mapping.MapperModule
import locator.ServiceLocator

/**
 * Lazy access to AddressWarningMapper (via ServiceLocator).
 */
val AddressWarningMapperProvider by lazy { MapperModule(); ServiceLocator.getMapper(AddressWarningMapper::class.java)!!}
