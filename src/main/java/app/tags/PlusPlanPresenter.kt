package app.tags

import app.core2.BasePresenter
import de.lanvivex.domain.plus.data.PlusPlanUI

/**
 * Presenter that forwards Plus plans to its view, and a picked plan to the row that shows it.
 */
class PlusPlanPresenter : BasePresenter<Any>(), PlusPlanListener, PlanPresenter {

    /**
     * Passes the plan to the view, if one is attached.
     *
     * @param plan The Plus plan data
     */
    override fun onPlanLoaded(plan: PlusPlanUI) {
        // With no PlusPlanView attached the plan is dropped. It is not kept for a view attached
        // later.
        viewState<PlusPlanView>()?.showPlan(plan)
    }

    /** The row opens the benefits of the plan the user picked. */
    override fun selectPlan(plan: PlusPlanUI) {
        viewState<PlanHolderView>()?.openBenefits(plan)
    }
}
