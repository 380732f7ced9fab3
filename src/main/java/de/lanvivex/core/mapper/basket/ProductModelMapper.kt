/*
 * Subclasses convert one ShortProductModel into a BasketItem for a given user.
 */
package de.lanvivex.core.mapper.basket

import app.dto.BasketItem
import de.lanvivex.core.db.models.ShortProductModel
import app.data.mapping.Mapper

abstract class ProductModelMapper : Mapper {

    abstract fun toItem(item: ShortProductModel, userId: Long): BasketItem

    /**
     * The result keeps input order; an empty list gives an empty list.
     */
    fun toItems(items: List<ShortProductModel>, userId: Long): List<BasketItem> {
        return items.map { item -> toItem(item, userId) }
    }
}
