/*
 * Abstract mapper for price plans: a single plan is mapped with a CurrencyUI, while the list
 * conversion takes no currency.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.PricesPlan
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.plus.data.PricesPlanUi

import app.data.mapping.Mapper

abstract class PricesPlanMapper : Mapper {
    abstract fun mapPricesPlan(item: PricesPlan, currency: CurrencyUI): PricesPlanUi
    abstract fun mapPricesPlans(list: List<PricesPlan>): List<PricesPlanUi>

}
