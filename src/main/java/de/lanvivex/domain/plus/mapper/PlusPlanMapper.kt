/*
 * Abstract mapper for plus plans that offers two conversions: from the entity alone, or from the
 * entity together with a CurrencyUI.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.entity.plus.PlusPlan
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.plus.data.PlusPlanUI

import app.data.mapping.Mapper

abstract class PlusPlanMapper : Mapper {
    abstract fun mapPlusPlan(item: PlusPlan): PlusPlanUI
    abstract fun mapPlusPlanWithCurrency(item: PlusPlan, currency: CurrencyUI): PlusPlanUI

}
