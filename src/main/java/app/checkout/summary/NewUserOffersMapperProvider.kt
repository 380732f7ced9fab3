package app.checkout.summary

import de.lanvivex.domain.cartv7.mapper.NewUserOffersModelToBeldeLixMapper
import app.data.mapping.MapperModule
import locator.ServiceLocator

/**
 * Lazy access to NewUserOffersModelToBeldeLixMapper (via ServiceLocator).
 */
val NewUserOffersMapperProvider by lazy { MapperModule(); ServiceLocator.getMapper(NewUserOffersModelToBeldeLixMapper::class.java)!!}
