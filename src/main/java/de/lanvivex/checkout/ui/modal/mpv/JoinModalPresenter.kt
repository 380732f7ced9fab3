/*
 * Presenter for the join modal. It tracks the agreement checkbox, and register runs a launched
 * coroutine. The coroutine takes names from the first saved address, shows the preloader and reads
 * the email from the repository's customer. It then registers and reports the result on the main
 * dispatcher. On success it tracks the customer's attributes, calls showEmailError with the email
 * and hides the preloader. On failure it tracks the failure and shows the message.
 */
package de.lanvivex.checkout.ui.modal.mpv

import dispatchers.DispatcherProvider
import dispatchers.DefaultDispatcherProvider

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import app.address6.AddressUseCase

import coupon.analytics.FlowAnalyticsEvent

import app.core2.BasePresenter

import app.data.mapping.MapperModule

import app.tracking7.UserTrackingAttributes

import de.lanvivex.checkout.mapper.CustomerPropertiesMapper

import de.lanvivex.domain.user.data.Customer

import org.mapstruct.factory.Mappers

import app.registration.RegisterFailureMessage

import app.coupon.flow.CouponFlowType

import app.account.delete.UserSessionRepository as AuthRepository

class JoinModalPresenter(
    private val addressesInteractor: AddressUseCase,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<JoinModalView>() {


    /**
     * The repository is created only on first use of authRepository.
     */
    private val stateHolder = createLazy { createAuthRepository() }

    fun onAgreeChecked(){
        analytics().track(FlowAnalyticsEvent(CouponFlowType.CHECKBOX))
    }

    fun register(password: String, newsAccept: Boolean) {
        analytics().track(FlowAnalyticsEvent(CouponFlowType.REGISTRATION, newsAccept))

        launch {
            // If the first emission is a failure or an empty list, both names fall back to a
            // single space.
            val address = addressesInteractor.observeAddresses().first().getOrNull()?.takeIf { it.isNotEmpty() }?.first()
                ?.let { it.firstName to it.lastName }
                ?: (" " to " ")
            val (firstName, lastName) = address

            withContext(dispatcherProvider.main()) {
                view?.showPreloader(0)
            }
            // Both names are required to register.
            (firstName ?: return@launch) to (lastName ?: return@launch)

            // The email comes from the repository's first customer emission, not from user input.
            val email = authRepository.customer().first().email
            authRepository.register(email, password, firstName, lastName, newsAccept)
                .apply {
                    // Both result callbacks run on the main dispatcher, since they touch the view.
                    withContext(dispatcherProvider.main()) {
                        onSuccess {
                            val customer = it.customer
                            val customerEmail = customer.email
                            trackCustomer(customer)
                            view?.let { screen ->
                                screen.showEmailError(customerEmail, true)
                                screen.hidePreloader(0)
                            }
                        }
                        onFailure {
                            analytics().track(RegisterFailureMessage())
                            view?.hidePreloader(0)
                            // A failure without a message shows an empty string.
                            view?.showMessage(it.message ?: "")
                        }
                    }
                }
        }
    }

    private val authRepository: AuthRepository
        get() = stateHolder.value


    private fun createAuthRepository() = AuthRepository()

    // The new customer's attributes go to the analytics kits.
    private fun trackCustomer(customer: Customer) {
        MapperModule()
        // Converts the customer to tracking properties through the MapStruct mapper.
        analytics().track(UserTrackingAttributes(Mappers.getMapper(CustomerPropertiesMapper::class.java).toProperties(customer)))
    }
}
