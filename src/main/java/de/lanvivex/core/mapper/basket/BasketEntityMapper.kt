/*
 * Declares the mapping contract that turns one BasketItem into a BasketEntity.
 */
package de.lanvivex.core.mapper.basket

import app.dto.BasketItem
import de.lanvivex.core.models.entity.basket.BasketEntity
import app.data.mapping.Mapper

internal interface BasketEntityMapper : Mapper {
    fun toEntity(item: BasketItem): BasketEntity
}
