package de.lanvivex.plus.ui.fragment.learn

import analytics9.PackageViewEvent
import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.plus.data.PlusPlanUI

/**
 * Activation from the learn-more screen: a plan the user already has ("current_plan") asks first
 * whether to change it; otherwise an anonymous user signs in and a signed-in one chooses a price.
 */
class BenefitsMorePresenter : BasePresenter<PlusPlanView>(), ScreenLifecycle {

    private val currentPlan: PlusPlanUI? by argument<PlusPlanUI?>("current_plan", null)
    private var planIndex = 0
    private val session: UserSessionRepository by createLazy { UserSessionRepository() }

    fun setPlanIndex(index: Int) {
        planIndex = index
    }

    fun submitPlan() {
        currentPlan?.let { view?.showSubscriptionDialog(it) } ?: navigateAfterPlanSelection()
    }

    private fun navigateAfterPlanSelection() {
        // Tracked before the branch, for anonymous and signed-in users alike.
        tracker.track(PackageViewEvent(planIndex))
        if (session.isAnonymous()) view?.showAuthorization()
        else view?.openSelectPlanModal()
    }
}
