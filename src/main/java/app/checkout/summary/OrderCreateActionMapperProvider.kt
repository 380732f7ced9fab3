package app.checkout.summary

import de.lanvivex.checkout.mapper.OrderCreateActionMapper
import app.data.mapping.MapperModule
import locator.ServiceLocator

/**
 * Lazy access to OrderCreateActionMapper (via ServiceLocator).
 */
val OrderCreateActionMapperProvider by lazy { MapperModule(); ServiceLocator.getMapper(OrderCreateActionMapper::class.java)!!}
