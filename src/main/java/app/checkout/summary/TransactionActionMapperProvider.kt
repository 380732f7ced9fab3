package app.checkout.summary

import de.lanvivex.checkout.mapper.TransactionActionMapper
import app.data.mapping.MapperModule
import locator.ServiceLocator

/**
 * Lazy access to TransactionActionMapper (via ServiceLocator).
 */
val TransactionActionMapperProvider by lazy { MapperModule(); ServiceLocator.getMapper(TransactionActionMapper::class.java)!!}
