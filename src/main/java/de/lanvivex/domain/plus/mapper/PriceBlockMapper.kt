/*
 * Abstract mapper for price blocks, with one conversion from the entity alone and one that also
 * takes a CurrencyUI.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.PriceBlock
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.plus.data.PriceBlockUi

import app.data.mapping.Mapper

abstract class PriceBlockMapper : Mapper {
    abstract fun mapPriceBlock(item: PriceBlock): PriceBlockUi
    abstract fun mapPriceBlockWithCurrency(item: PriceBlock, currency: CurrencyUI): PriceBlockUi
}
