/*
 * Abstract mapper that turns feature plan entities into UI models; mapping a single plan needs a
 * CurrencyUI argument, while the list variant takes none.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.entity.plus.FeaturesPlan
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.plus.data.FeaturesPlanUi

import app.data.mapping.Mapper

abstract class FeaturesPlanMapper : Mapper {
    abstract fun mapFeaturesPlan(item: FeaturesPlan, currency: CurrencyUI): FeaturesPlanUi
    abstract fun mapFeaturesPlans(list: List<FeaturesPlan>): List<FeaturesPlanUi>
}
