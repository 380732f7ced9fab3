/*
 * Parcelable UI model of a plus plan: its features, prices, fee, trial and cancellation flags, and
 * an optional recommendation block, which is the only property that can be reassigned. Every
 * property except fee has a default. The companion's createEmpty builds a blank instance by
 * passing a default PlusPlan and a default CurrencyEntity through the mapper implementations.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcelable
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.core.models.entity.plus.PlusPlan
import de.lanvivex.domain.currency.mapper.CurrencyEntityMapperImpl
import de.lanvivex.domain.plus.mapper.PlusPlanMapperImpl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusPlanUI(
    val id: Int = 0,
    val features: MutableList<FeaturesPlanUi> = mutableListOf(),
    val color: Int = 0,
    val subscriptionType: String = "",
    val subscribers: Int = 0,
    val fee: FeePlanUI,
    val name: String = "",
    val isTrial: Boolean = false,
    val isFreeCancelable: Boolean = false,
    val defaultSelected: Boolean = false,
    val prices: MutableList<PricesPlanUi> = mutableListOf(),
    val activeTill: String = "",
    val trialText: String? = "",
    val isCanceled: Boolean = false,
    val defaultPlanPriceId: Int = 0,
    val idPriceOption: Int = 0,
    var recommendBlock: RecommendBlockUi? = null
) : Parcelable {

    companion object {
        /**
         * Because fee has no default, the constructor cannot be called with no arguments, so the
         * empty instance is built by mapping default entities instead.
         */
        fun createEmpty(): PlusPlanUI {
            return PlusPlanMapperImpl().mapPlusPlanWithCurrency(
                PlusPlan(), CurrencyEntityMapperImpl().map(CurrencyEntity())
            )
        }
    }
}
