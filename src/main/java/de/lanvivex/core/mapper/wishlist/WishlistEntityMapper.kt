/*
 * Declares conversion of WishlistDTO objects into WishlistEntity objects, one at a time or as a
 * list.
 */
package de.lanvivex.core.mapper.wishlist

import app.dto.WishlistDTO
import de.lanvivex.core.models.entity.wishlist.WishlistEntity
import app.data.mapping.Mapper

interface WishlistEntityMapper : Mapper {

    fun toEntities(items: List<WishlistDTO>): List<WishlistEntity>

    fun toEntity(item: WishlistDTO): WishlistEntity
}
