/*
 * Declares how short products become image summary items, returned as a list of Any.
 */
package de.lanvivex.checkout.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

interface ImageOrderSummaryItemMapper : Mapper {
    fun mapImageItems(data: List<ShortProductUi>): List<Any>
}
