/*
 * Abstract mapper for fee plans with two entry points: one maps the entity alone, the other also
 * receives a CurrencyUI.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.entity.plus.FeePlan
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.plus.data.FeePlanUI

import app.data.mapping.Mapper

abstract class FeePlanMapper : Mapper {
    abstract fun mapFeePlan(item: FeePlan): FeePlanUI
    abstract fun mapFeePlanWithCurrency(item: FeePlan, currency: CurrencyUI): FeePlanUI

}
