package app.binding.base

import dispatchers.DispatcherProvider
import dispatcher.DefaultDispatcherProvider

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import app.address6.AddressUseCase

import coupon.analytics.FlowAnalyticsEvent

import app.core2.BasePresenter

import app.login3.RegistrationPresenter

import app.registration.RegisterFailureMessage

import coupon.CouponFlowType

import account.AuthRepository

class RegistrationViewModel(
    private val addressesInteractor: AddressUseCase,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : RegistrationPresenter(), BasePresenter {


    /**
     * The repository is created on first access through authRepository.
     */
    private val stateHolder = createLazy { createAuthRepository() }

    fun onCheckboxClick(){
        analytics().track(FlowAnalyticsEvent(CouponFlowType.CHECKBOX))
    }

    fun register(password: String, newsAccept: Boolean) {
        // Tracked before the coroutine starts, so the event is recorded even when registration
        // fails.
        analytics().track(FlowAnalyticsEvent(CouponFlowType.REGISTRATION, newsAccept))

        launch {
            // Only the first emission is used; a failed or empty result falls back to blank names.
            val address = addressesInteractor.observeAddresses().first().getOrNull()?.takeIf { it.isNotEmpty() }?.first()
                ?.let { it.firstName to it.lastName }
                ?: (" " to " ")
            val (firstName, lastName) = address

            // View calls are made on the main dispatcher.
            withContext(dispatcherProvider.main()) {
                view?.showLoading()
            }
            // Both names are required to register.
            (firstName ?: return@launch) to (lastName ?: return@launch)

            // The email comes from the first customer emission, not from user input.
            val email = authRepository.customer().first().email
            authRepository.register(email, password, firstName, lastName, newsAccept)
                .apply {
                    // Both outcomes touch the view, so they are handled on the main dispatcher.
                    withContext(dispatcherProvider.main()) {
                        onSuccess {
                            val customer = it.customer
                            val customerEmail = customer.email
                            trackCustomer(customer)
                            view?.let { screen ->
                                screen.setEmailError(customerEmail, true)
                                screen.hideLoading()
                            }
                        }
                        onFailure {
                            analytics().track(RegisterFailureMessage())
                            view?.hideLoading()
                            // A failure with no message shows an empty string.
                            view?.showMessage(it.message ?: "")
                        }
                    }
                }
        }
    }

    private val authRepository: AuthRepository
        get() = stateHolder.value


    private fun createAuthRepository() = AuthRepository()
}
