/*
 * Contract for building an RRPUIModel either from a full ProductUI or from a ShortProductUi.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.RRPUIModel

interface RRPUIModelMapper : Mapper {
    fun toRRPModel(
        item: ProductUI
    ): RRPUIModel

    fun toShortRRPModel(
        item: ShortProductUi
    ): RRPUIModel
}
