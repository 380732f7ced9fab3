package app.tags

import app.core2.BasePresenter
import de.lanvivex.domain.plus.data.PlusPlanUI

/**
 * Presenter that forwards Plus plans to its view.
 */
class PlusPlanPresenter : BasePresenter<Any>(), PlusPlanListener {

    /**
     * Passes the plan to the view, if one is attached.
     *
     * @param plan The Plus plan data
     */
    override fun onPlanLoaded(plan: PlusPlanUI) {
        // With no PlusPlanView attached the plan is dropped. It is not kept for a view attached
        // later.
        view<PlusPlanView>()?.showPlan(plan)
    }
}
