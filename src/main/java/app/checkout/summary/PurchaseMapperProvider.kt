package app.checkout.summary

import de.lanvivex.domain.beldelix.mapper.PurchaseMapper
import app.data.mapping.MapperModule
import locator.ServiceLocator

/**
 * Lazy access to PurchaseMapper (via ServiceLocator).
 */
val PurchaseMapperProvider by lazy { MapperModule(); ServiceLocator.getMapper(PurchaseMapper::class.java)!!}
