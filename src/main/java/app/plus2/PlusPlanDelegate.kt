/*
 * Joins BasePresenter and ScreenLifecycle and overrides onPlanSelected, which receives a chosen
 * PlusPlanUI with its annual PricesPlanUi option.
 */
package app.plus2

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi

class PlusPlanDelegate : BasePresenter<Any>(), ScreenLifecycle {

    override fun onPlanSelected(plan: PlusPlanUI, annualOption: PricesPlanUi) {

    }

}
