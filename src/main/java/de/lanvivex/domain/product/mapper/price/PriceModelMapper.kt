/*
 * Base for mappers that turn a PriceModel into PriceUI; subclasses supply toPriceUi and can reuse
 * the shared formatting helper.
 */
package de.lanvivex.domain.product.mapper.price

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.PriceModel
import de.lanvivex.domain.product.data.model.PriceUI

abstract class PriceModelMapper : Mapper {
    /**
     * Mutates target in place: current is replaced by a copy, so all its other fields keep their
     * values.
     */
    fun applyFormattedPrice(source: PriceModel, target: PriceUI) {
        target.current = target.current.copy(priceFormatedWithCurrency = source.formatted)
    }

    abstract fun toPriceUi(item: PriceModel): PriceUI
}
