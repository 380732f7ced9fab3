/*
 * Abstract price mapper in which subclasses build a PriceUI from a Price, from a Price in a given
 * currency, or from a CostEntity. Two shared helpers rewrite the formatted current price of an
 * existing PriceUI.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.entity.CostEntity
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.product.data.model.PriceObj
import de.lanvivex.domain.product.data.model.PriceUI
import app.data.mapping.Mapper

abstract class PriceMapper : Mapper {

    abstract fun toPriceUi(item : Price) : PriceUI

    abstract fun toPriceUiInCurrency(item : Price, currency : CurrencyUI): PriceUI

    abstract fun toCostPriceUi(item : CostEntity) : PriceUI


    /**
     * Mutates target in place: only current.priceFormatedWithCurrency is replaced, and the other fields of current
     * are kept by copy.
     */
    fun applyPrice(source: Price, target: PriceUI) {
        target.current = target.current.copy(priceFormatedWithCurrency = source.formatted)
    }

    /**
     * Makes the same in-place update as applyPrice, but takes the formatted text from a
     * CostEntity.
     */
    fun applyCost(source: CostEntity, target: PriceUI) {
        target.current = target.current.copy(priceFormatedWithCurrency = source.formatted)
    }

}
