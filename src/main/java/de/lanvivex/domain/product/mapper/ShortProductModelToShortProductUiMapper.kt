/*
 * Mapper contract for short products, where the list conversion and the single conversion can both
 * yield null, and the list may hold null entries.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

interface ShortProductModelToShortProductUiMapper : Mapper {

    fun toShortProductUiList(list: List<ShortProductModel>?): List<ShortProductUi?>?

    fun toShortProductUi(shortProductModel : ShortProductModel): ShortProductUi?

}
