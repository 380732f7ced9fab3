/*
 * Contract for building an RRPUIModel from a ShortProductUi product.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.cart.ui.model.RRPUIModel
import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

interface RRPUIModelMapper : Mapper {
    fun mapRrp(item: ShortProductUi): RRPUIModel
}
