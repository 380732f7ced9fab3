/*
 * Submitting shows the persisted current plan if one exists; otherwise it posts a view event
 * carrying planIndex and sends anonymous sessions to sign-in and all others to checkout.
 */
package app.plus.plan

import analytics9.PackageViewEvent
import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.plus.data.PlusPlanUI

internal class PlusPlanPresenter : BasePresenter<PlusPlanView>(), ScreenLifecycle {

    var currentPlan by persistent<PlusPlanUI>("current_plan")
        private set
    override var planIndex = 0
    private val state: UserSessionRepository by createLazy { UserSessionRepository() }

    override fun submitPlan() {
        currentPlan.let { if (it != null) view?.showPlan(it) else navigateAfterPlanSelection() }
    }

    override fun navigateAfterPlanSelection() {
        // Posted before routing, so the event fires whether sign-in or checkout follows.
        eventSink.post(PackageViewEvent(planIndex))
        if (state.isAnonymous()) view?.showSignInPrompt()
        else view?.openCheckout()
    }
}
