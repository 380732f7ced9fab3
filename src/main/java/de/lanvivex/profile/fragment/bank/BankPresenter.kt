package de.lanvivex.profile.fragment.bank

import dispatchers.DispatcherProvider
import app.toolbar.ToolbarState
import app.bank.BankAccountService
import de.lanvivex.core.net.ApiException
import kotlinx.coroutines.withContext
import app.order.ui.OrderPaymentView
import app.core2.ApiErrorState
import app.core2.BasePresenter
import app.core2.ScreenLifecycle

class BankPresenter(entryPoint: BankPresenter.Dependencies) : BasePresenter<OrderPaymentView>(), ScreenLifecycle {
    interface Dependencies {
        val uiScope: DispatcherProvider
        val bankAccountService: BankAccountService
    }

    private val uiScope = entryPoint.uiScope
    private val repository = entryPoint.bankAccountService

    fun loadCountry() {
        launch(uiScope.background()) {
            val country = repository.loadCurrentCountry()

            // The view is only notified for countries other than Germany
            if (country.code != "DE") {
                // Repository calls run on background(), and every view call is switched back to main().
                withContext(uiScope.main()) {
                    view?.onNonGermanCountry()
                }
            }
        }
    }

    fun loadProfile() {
        // The options item is disabled before the delete starts. Only a failure restores the
        // default toolbar; success leaves the toolbar to reset().
        view?.showToolbar(ToolbarState.STATE_DISABLE_OPTIONS_ITEM)
        launch(uiScope.background()) {
            repository.deleteBankAccount()
                .onSuccess {
                    withContext(uiScope.main()) {
                        view?.reset()
                    }
                }.onFailure {
                    withContext(uiScope.main()) {
                        view?.hideLoading()
                        view?.showToolbar(ToolbarState.STATE_DEFAULT)
                    }
                }
        }
    }

    /**
     * This runs on the caller's dispatcher, while the other methods move their repository work to
     * background() themselves.
     */
    suspend fun loadFullName(): String {
        return repository.fetchBankAccount().fulName
    }

    fun saveBankAccount(owner: String, iban: String, kto: String, blz: String) {
        view?.showLoading()
        launch(uiScope.background()) {
            repository.updateBankAccount(owner, iban, kto, blz)
                .onSuccess {
                    withContext(uiScope.main()) {
                        view?.hideLoading()
                        view?.showBankDetails(it)
                        // After a successful save the options item stays disabled. The default
                        // toolbar comes back only when the update fails.
                        view?.showToolbar(ToolbarState.STATE_DISABLE_OPTIONS_ITEM)
                    }
                }.onFailure {
                    withContext(uiScope.main()) {
                        view?.hideLoading()
                        // The shop's refusal (e.g. a wrong IBAN) is shown on the form.
                        (it as? ApiException)?.let { error -> view?.showApiError(ApiErrorState(error)) }
                        view?.showToolbar(ToolbarState.STATE_DEFAULT)
                    }
                }
        }
    }
}
