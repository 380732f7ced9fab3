package app.tags

import app.core2.ScreenLifecycle
import de.lanvivex.domain.plus.data.PlusPlanUI

/**
 * Presenter of one plan row of the plan list. The list keeps it per plan across recycling; it is told
 * when the user picks the row's plan.
 */
interface PlanPresenter : ScreenLifecycle {
    fun selectPlan(plan: PlusPlanUI)
}
