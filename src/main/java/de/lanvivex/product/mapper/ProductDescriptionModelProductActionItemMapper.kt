/*
 * Contract for building a ProductItemAction from a ProductDescriptionDataModel, with the caller
 * passing the item's pos.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.product.data.models.ProductDescriptionDataModel
import de.lanvivex.tracker.action.ProductItemAction

interface ProductDescriptionModelProductActionItemMapper : Mapper {
    fun toProductItemAction(
        data: ProductDescriptionDataModel,
        pos: Int
    ): ProductItemAction
}
