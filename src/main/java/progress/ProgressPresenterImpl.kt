package progress

import app.account.delete.UserSessionRepository
import app.core2.BasePresenter

/** Hands the stored customer to the step indicator once it is attached; guests are anonymous customers. */
class ProgressPresenterImpl : BasePresenter<ProgressContractView>(), ProgressPresenter {

    private val customers by lazy { UserSessionRepository() }

    override fun onCreate() {
        view?.onCustomerLoaded(customers.get())
    }

    override fun isGuest(): Boolean = customers.isAnonymous()

    // The view itself navigates to the chosen step; nothing is kept here.
    override fun onStepSelected(target: String) {}
}
