/*
 * Runs the account screen's password recovery, token validation, password change and login flows,
 * and hands each outcome to onResult on the main thread. changePassword and validateToken call the
 * AuthUseCase inside launch and return to Dispatchers.Main before calling onResult. An
 * AuthenticationResult records login analytics for the session's customer, keeps
 * welcomeBackBonusUI, and then starts submitCheckout. That step loads the pending checkout data
 * and passes it to submitPayPalAddress, but only while a view with a context is attached.
 */
package app.account.presenter

import app.analytics7.LoginAction
import app.account.delete.UserSessionRepository
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.payment.kit.KitPolicy
import app.resources10.StringIds
import app.survey.CustomParamsSubmission
import app.tracking7.UserTrackingAttributes
import analytics8.AnalyticsEventMapper
import app.checkout.address.CheckoutInteractor
import checkout.address.PayPalAddressPresenter
import dispatchers.DispatcherProvider
import customer.account.AuthUseCase
import customer.account.PasswordService
import de.lanvivex.checkout.mapper.CustomerPropertiesMapper
import de.lanvivex.domain.authentication.data.AuthenticationFailedResult
import de.lanvivex.domain.authentication.data.AuthenticationResult
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.profile.data.PasswordChangeResult
import de.lanvivex.domain.profile.data.PasswordRecoverResult
import de.lanvivex.domain.profile.data.ValidateTokenResult
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

class AuthPresenter : PayPalAddressPresenter<AuthView>(), ScreenLifecycle {

    /**
     * login and the customer getter both reach the UserSessionRepository through this holder's
     * value.
     */
    private val customerApiLazy = lazyDependency { createThreeDSecureSettings() }
    private fun createThreeDSecureSettings(): UserSessionRepository {
        return UserSessionRepository()
    }

    private val authUseCaseLazy = lazyDependency { createAuthUseCase() }
    /**
     * This getter is used by both changePassword and validateToken, and in each case the backing
     * object is a PasswordService.
     */
    val authUseCase: AuthUseCase get() = authUseCaseLazy.value

    private fun createAuthUseCase() = PasswordService()

    /**
     * The CheckoutInteractor is built on first access from the attached view's context, so
     * submitCheckout must first run while getView() returns a view; otherwise the !! throws a
     * NullPointerException.
     */
    private val checkoutRepositoryLazy = lazy { createCheckoutRepository() }

    /**
     * This is overwritten by every AuthenticationResult and stays null until the first one
     * arrives; other result types leave it as it is.
     */
    var welcomeBackBonusUI: WelcomeBackBonusUI? = null

    /**
     * Mapper for customer data and needed parameters
     */
    @Suppress("UNCHECKED_CAST")
    private val mapperLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            MapperModule()
            // MapStruct's Mappers.getMapper loads the generated CustomerPropertiesMapper
            // implementation, and the lazy block yields it as its last expression.
            val mapper: Mapper =
                Mappers.getMapper(CustomerPropertiesMapper::class.java) as Mapper
            mapper as CustomerPropertiesMapper
        }

    private val checkoutInteractor get() = checkoutRepositoryLazy.value

    private fun createCheckoutRepository() = CheckoutInteractor(
        ModernCheckoutRepository(
            getView()?.getContext()!!
        )
    )

    /**
     * The customer is read from the session on every access, so later sessions on the same
     * presenter see their own value.
     */
    private val customer get() = getThreeDSecureSettings().get()

    /**
     * No members are overridden here, so main() comes from the DispatcherProvider defaults.
     */
    private val dispatchers = object : DispatcherProvider {}

    private fun getCustomerPropertiesMapper() = mapperLazy.value

    private fun getThreeDSecureSettings() = customerApiLazy.value

    /**
     * The use case runs inside launch, and the PasswordChangeResult it returns finishes the view
     * through onResult.
     */
    fun changePassword(email: String, token: String, password: String) {
        getAnalytics().track(CustomParamsSubmission())
        getView()?.showPreloader(0)

        launch {
            val result = authUseCase.changePassword(
                email = email,
                token = token,
                password = password
            )
            withContext(Dispatchers.Main) {
                onResult(result as PresenterResult)
            }
        }
    }

    /**
     * The preloader is hidden before the when, so any result, even one no branch matches, clears
     * it.
     */
    override fun onResult(result: PresenterResult) {
        getView()?.hidePreloader()
        super.onResult(result)
        when (result) {
            is PasswordRecoverResult -> {
                // This branch advances the view first and then shows the reset-email message.
                getView()?.showNextStep()
                getView()?.showProgress(StringIds.message_reset_email)
            }
            is ValidateTokenResult   -> getView()?.showNextStep()
            is PasswordChangeResult  -> getView()?.finish()
            is AuthenticationResult  -> {
                // The customer is read after authentication, so each login reports its own customer.
                getAnalytics().trackAll(
                    listOf<KitPolicy>(
                        AnalyticsEventMapper(
                            LoginAction(
                                0,
                                customerId = customer.id,
                                code = customer.countryCode,
                                clientCode = customer.clientCode
                            )
                        ),
                        UserTrackingAttributes(getCustomerPropertiesMapper().toProperties(customer))
                    )
                )
                // This is stored after the analytics call, so the bonus belongs to the login just
                // reported.
                welcomeBackBonusUI = result.welcomeBackBonusUI
                getView()?.hidePreloader()
                // submitCheckout launches its own coroutine, so onResult returns before any
                // checkout data is loaded.
                submitCheckout()
            }
            is AuthenticationFailedResult -> {
                getView()?.hidePreloader()
                getView()?.showApiError(result)
            }
        }
    }

    fun login(email: String, password: String) {
        getThreeDSecureSettings().login(email, password)
    }

    /**
     * Loads the pending checkout data and submits its PayPal address and account nonce
     */
    private fun submitCheckout() = launch {
        val orderStatus: PostalAddressUI
        val selectedPayment: PayPalAccountNonceUI
        if (checkoutInteractor.loadCheckoutData() == null) {
            withContext(dispatchers.main()) { getView()?.onNoPendingCheckout() }
            return@launch
        }
        orderStatus = checkoutInteractor.loadOrderStatus() ?: error("Cannot be null")
        selectedPayment = checkoutInteractor.loadPaymentData() ?: error("Cannot be null")

        withContext(dispatchers.main()) { submitPayPalAddress(orderStatus, selectedPayment) }
    }

    /**
     * This follows the same pattern as changePassword: a ValidateTokenResult moves the view to its
     * next step.
     */
    fun validateToken(email: String, token: String) {
        getAnalytics().track(CustomParamsSubmission())
        getView()?.showPreloader(0)

        launch {
            val result = authUseCase.validateToken(
                email = email,
                token = token
            )
            withContext(Dispatchers.Main) {
                onResult(result as PresenterResult)
            }
        }
    }
}
