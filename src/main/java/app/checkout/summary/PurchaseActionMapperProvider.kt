package app.checkout.summary

import de.lanvivex.checkout.mapper.PurchaseActionMapper
import app.data.mapping.MapperModule
import locator.ServiceLocator

/**
 * Lazy access to PurchaseActionMapper (via ServiceLocator).
 */
val PurchaseActionMapperProvider by lazy { MapperModule(); ServiceLocator.getMapper(PurchaseActionMapper::class.java)!!}
