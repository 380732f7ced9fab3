package de.lanvivex.plus.mvp

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.plancache.PlanCache
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi

/**
 * Presenter of an annual-option row: the row that is shown selected keeps its plan and price option
 * in PlanCache, as the selection the Plus screens read back.
 */
class AnnualPlanViewHolderPresenter : BasePresenter<ScreenView>(), ScreenLifecycle {

    fun onPlanSelected(plan: PlusPlanUI, price: PricesPlanUi) {
        PlanCache.savePlusPlan(plan)
        PlanCache.savePricesPlan(price)
    }
}
