package de.lanvivex.plus.ui.fragment.profile

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.plus.PlusPlansInteractor
import app.plus.res.StringRes
import app.source.FlowSource
import de.lanvivex.domain.plus.data.PlusPlanUI
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Loads the user's active Plus plan for the profile screen, and cancels the subscription when asked.
 */
class PlusProfilePresenter(
    private val plusPresenterEntryPoint: FlowSource,
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {}
) : BasePresenter<PlusProfileView>(), ScreenLifecycle {

    private val interactor: PlusPlansInteractor by lazy { plusPresenterEntryPoint.source }

    /** Loads the plan once a view is created (the delegate passes onCreated for each new view). */
    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        loadPlanDetails()
    }

    private fun loadPlanDetails() {
        // Progress is shown before the coroutine starts; both outcomes hide it again.
        view?.showPreloader(0)
        launchOn(dispatchers.io()) {
            val result = interactor.fetchActivePlan()
            withContext(dispatchers.main()) {
                view?.hidePreloader(0)
                result.fold(
                    onSuccess = { plan: PlusPlanUI -> view?.onPlanDetails(plan) },
                    onFailure = ::showError
                )
            }
        }
    }

    fun cancelSubscription() {
        view?.showPreloader(0)
        launchOn(dispatchers.io()) {
            val result = interactor.cancelPlan()
            // The screen config decides where the user goes once the subscription is cancelled.
            val ignorePlusPromotion = result.isSuccess && interactor.fetchPlusConfig().ignorePlusPromotion
            withContext(dispatchers.main()) {
                view?.hidePreloader(0)
                result.fold(
                    onSuccess = { view?.showSubscriptionCancelled(ignorePlusPromotion) },
                    onFailure = ::showError
                )
            }
        }
    }

    // A null or empty error message falls back to the generic error string.
    private fun showError(error: Throwable) {
        val message = error.message
        if (message.isNullOrEmpty()) {
            view?.showProgress(StringRes.unknown_error)
        } else {
            view?.showMessage(message)
        }
    }
}
