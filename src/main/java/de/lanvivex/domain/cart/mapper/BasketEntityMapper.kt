/*
 * Declares the contract for turning a stored basket entity into the cart data model.
 */
package de.lanvivex.domain.cart.mapper

import de.lanvivex.core.models.entity.basket.BasketEntity
import de.lanvivex.domain.cart.data.result.BasketEntityDataModel
import app.data.mapping.Mapper

interface BasketEntityMapper : Mapper {
    fun toDataModel(data: BasketEntity): BasketEntityDataModel
}
