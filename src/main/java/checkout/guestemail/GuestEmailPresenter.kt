/*
 * Drives the guest email step of checkout: on creation it prefills the email from saved or PayPal
 * data, reports whether Google sign-in is available, and tells the view whether the session is a
 * guest, along with the stored payment type. An entered email is checked through the user session
 * repository, which sends guests on to checkout and account holders to the password step. Google
 * sign-in goes through social authorization, while email login and the notice and welcome-back
 * bonus state belong to the LoginPresenter delegate. Starting checkout either submits the stored
 * PayPal address and payment, or loads a one-click order and address warnings together and routes
 * the view from the result.
 */
package checkout.guestemail

import android.os.Bundle
import android.os.Parcelable
import app.analytics.returns.ReturnAnalyticsEvent
import common.R
import androidx.credentials.exceptions.GetCredentialCancellationException
import de.lanvivex.checkout.mapper.CheckoutAddressMapper
import de.lanvivex.domain.authentication.data.SocialAuthenticationMethod
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.checkout.data.OneClickOrderResult
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.data.NoticeUI
import de.lanvivex.domain.user.data.Customer
import screen.dependencies.ScreenDependencies
import dispatchers.DispatcherProvider
import app.analytics14.EmailInputEvent
import app.analytics.events4.ForgotPasswordEvent
import app.analytics.events4.AutoPasswordEvent
import app.checkout.address.AddressInteractor
import app.checkout.address.CheckoutInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.login3.EmailLoginContract
import app.login3.LoginPresenter
import app.analytics.events4.AccountNextClickEvent
import app.analytics20.LoginAnalyticsEvent
import app.analytics.events4.LoginButtonEvent
import loginevents.NewsletterEvent
import app.data.mapping.MapperModule
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import org.mapstruct.factory.Mappers
import customer.account.PasswordService
import checkout.address.PayPalAddressPresenter
import app.registration.RegistrationTrackingEvent
import app.account.delete.UserSessionRepository
import app.payment.kit.KitPolicy

class GuestEmailPresenter(guestEmailPresenterEntryPoint: ScreenDependencies) :
    PayPalAddressPresenter<BackPressable>(),
    ScreenLifecycle, EmailLoginContract {

    /**
     * Kept so later calls can reach the sign-in clients and payment info.
     */
    private val entryPoint: ScreenDependencies = guestEmailPresenterEntryPoint
    private val guestLookupLazy = lazyDependency { UserSessionRepository() }
    private val addressSource: AddressInteractor = guestEmailPresenterEntryPoint.analytics
    private val guestEmailInteractorLazy = lazyDependency { PasswordService() }
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read is not guarded against concurrent
     * access; MapperModule() is constructed before MapStruct supplies the mapper.
     */
    private val addressMapperLazy = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CheckoutAddressMapper::class.java)
    }
    /**
     * The first read needs an attached view, because the context comes from view and the !! throws
     * NullPointerException when it is absent.
     */
    private val checkoutInteractorLazy = lazy {
        val context = view?.getContext5()
        CheckoutInteractor(ModernCheckoutRepository(context!!))
    }
    /**
     * Receives the same lifecycle and view calls as this presenter and holds the notice that gates
     * checkout.
     */
    private val delegate: LoginPresenter = LoginPresenter()
    /**
     * False unless the screen was opened with the paypal_checkout argument set.
     */
    private val isPaypalCheckout: Boolean by argument("paypal_checkout", false)
    /**
     * An empty object expression, so every dispatcher comes from the interface's own default
     * members.
     */
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {}

    private val guestLookup: UserSessionRepository get() = guestLookupLazy.value
    private val checkoutInteractor: CheckoutInteractor get() = checkoutInteractorLazy.value
    private val addressMapper: CheckoutAddressMapper get() = addressMapperLazy.value
    private val guestEmailInteractor: PasswordService get() = guestEmailInteractorLazy.value

    /**
     * Reads through to the delegate; showNotice is the writer.
     */
    val notice: NoticeUI? get() = delegate.notice
    val welcomeBackBonus: WelcomeBackBonusUI? get() = delegate.welcomeBackBonus

    /**
     * Each lifecycle override runs the PayPalAddressPresenter base first and then forwards to the
     * delegate.
     */
    override fun onStart() {
        super<PayPalAddressPresenter>.onStart()
        delegate.onStart()
    }

    override fun onResume() {
        super<PayPalAddressPresenter>.onResume()
        delegate.onResume()
    }

    override fun onStop() {
        super<PayPalAddressPresenter>.onStop()
        delegate.onStop()
    }

    override fun attachView(view: ScreenView) {
        super<PayPalAddressPresenter>.attachView(view)
        delegate.attachView(view)
    }

    /**
     * Starts three independent coroutines with no ordering between them, so with paypal_checkout
     * set the saved email and the PayPal email may both be filled, and whichever finishes last
     * stays in the field.
     */
    override fun onCreated(bundle: Bundle?) {
        super<PayPalAddressPresenter>.onCreated(bundle)
        launch {
            val email = checkoutInteractor.loadSavedEmail()
            // An empty saved email leaves the field as it is.
            if (email.isNotEmpty()) {
                withContext(dispatchers.main()) {
                    view?.fillEmail(email)
                }
            }
        }

        // The registration check runs on the IO dispatcher, and only the result is posted to the
        // main dispatcher.
        launch(dispatchers.io()) {
            val isGoogle = entryPoint.signInClients.clientFor(SocialAuthenticationMethod.GOOGLE).isClientRegistered()
            withContext(dispatchers.main()) {
                view?.setGoogleSignInAvailable(isGoogle)
            }
        }

        launch {
            // Both loads start before the PayPal branch, so they run alongside the PayPal data
            // load.
            val paymentTypeDeferred = async { checkoutInteractor.loadPaymentType() }
            val loggedInDeferred = async { !guestLookup.observeIsGuest().first() }
            if (isPaypalCheckout) {
                // Awaited at once, so this load finishes before the payment type is awaited;
                // missing payment data or a missing email fills an empty string.
                val paypalEmail = async { checkoutInteractor.loadPaymentData()?.email ?: "" }.await()
                withContext(dispatchers.main()) {
                    view?.fillEmail(paypalEmail)
                }
            }
            val paymentType = paymentTypeDeferred.await()
            // Logged in means the session is no guest's.
            val loggedIn = loggedInDeferred.await()
            withContext(dispatchers.main()) {
                // The first argument is true for a guest session.
                view?.onSignInNonce(!loggedIn, paymentType)
            }
        }
    }

    /**
     * Sends the email input and next click events together and shows the preloader before the
     * lookup; a guest keeps it visible into the checkout.
     */
    fun validateGuestEmail(email: String) {
        analytics.sendEvents(listOf<KitPolicy>(EmailInputEvent(), AccountNextClickEvent()))
        view?.showPreloader(0)

        launch {
            val result = guestLookup.checkGuest(email)
            // The address returned by the lookup is saved whether or not it is a guest. A guest
            // is offered the welcome-back bonus, if any, and goes on to the checkout; a customer's account asks for the password, and progress is
            // hidden here only for them.
            result.onSuccess { guestResult ->
                checkoutInteractor.saveEmail(guestResult.guestEmail)
                withContext(dispatchers.main()) {
                    if (guestResult.isGuest) {
                        analytics.send(ForgotPasswordEvent())
                        view?.showWelcomeBackBonus()
                        view?.continueAsGuest()
                    } else {
                        view?.hidePreloader(0)
                        view?.openPasswordStep(guestResult.guestEmail)
                    }
                }
            }
            // A failure's own message is preferred; with no message, the generic string resource
            // is shown through showProgress instead.
            result.onFailure { error ->
                withContext(dispatchers.main()) {
                    view?.hidePreloader(0)
                    error.message?.let { message -> view?.showMessage(message) }
                        ?: view?.showProgress(R.string.something_wrong)
                }
            }
        }
    }

    /**
     * Places the one-click order and loads the checkout addresses concurrently and waits for both
     * before anything reaches the view.
     */
    fun loadOrderAndWarnings(email: String?) {
        launch {
            val orderDeferred = async { entryPoint.paymentInfo.placeOneClickOrder() }
            val warningsDeferred = async { addressSource.getCheckoutAddresses() }

            val orderResult = orderDeferred.await()
            val warningsResult = warningsDeferred.await()

            // True when the address load failed or its first list is empty, so a failed load
            // counts as empty; the warnings come from the second part, mapped one by one, or are
            // an empty list on failure.
            val empty = warningsResult.getOrNull()?.first?.isEmpty() ?: true
            val warningList = warningsResult.getOrNull()?.second?.map { addressMapper.toWarningModel(it) }
                ?: emptyList()

            withContext(dispatchers.main()) {
                orderResult.onSuccess { result ->
                    view?.hidePreloader(0)
                    handleOneClickOrder(result, empty, warningList)
                }
                orderResult.onFailure {
                    view?.hidePreloader(0)
                    // A failed order becomes an all-null result, so handleOneClickOrder skips the
                    // one-click branch and continues with no warnings.
                    handleOneClickOrder(OneClickOrderResult(null, null, null, null, null), empty, emptyList())
                }
            }
        }
    }

    /**
     * Fires the recovery request without reporting its outcome to the view.
     */
    fun requestGuestEmail(email: String) {
        analytics.send(ForgotPasswordEvent())
        launch {
            guestEmailInteractor.recoverPassword(email)
        }
    }

    /**
     * The preloader is always hidden; the error dialog appears only when notify is true.
     */
    private suspend fun onError(error: Throwable, notify: Boolean) {
        withContext(dispatchers.main()) {
            view?.hidePreloader(0)
            if (notify) {
                view?.showErrorDialog(error.message)
            }
        }
    }

    /**
     * Saves the email and stores the notice on the delegate before switching to the main
     * dispatcher; the returned value is that of the last view call, null when there is no view.
     */
    private suspend fun onCustomerLoaded(
        customer: Customer,
        notice: NoticeUI?,
        newCustomer: Boolean
    ): Unit? {
        checkoutInteractor.saveEmail(customer.email)
        showNotice(notice)
        return withContext(dispatchers.main()) {
            // A new customer is tracked as a Google registration and an existing one as a login.
            val event: KitPolicy = if (newCustomer) {
                RegistrationTrackingEvent(
                    customer.customerId,
                    customer.clientCode,
                    false,
                    RegistrationTrackingEvent.Method.GOOGLE
                )
            } else {
                LoginAnalyticsEvent(true, customer.clientCode, customer.customerId)
            }
            analytics.send(event)
            view?.hidePreloader(0)
            view?.showEmailSent(customer.email, newCustomer)
        }
    }

    fun onBackClicked() {
        analytics.send(ReturnAnalyticsEvent())
    }

    /**
     * The token is fetched on the IO dispatcher, and a fetch failure ends the coroutine before any
     * authorization call.
     */
    fun signInWithGoogle() {
        analytics.send(LoginButtonEvent(true))
        view?.showPreloader(0)
        launch(dispatchers.io()) {
            val tokenResult = entryPoint.signInClients.clientFor(SocialAuthenticationMethod.GOOGLE).fetchClientCredentials()
            val tokenError = tokenResult.exceptionOrNull()
            if (tokenError != null) {
                // A cancelled sign-in is not reported to the user
                onError(tokenError, tokenError !is GetCredentialCancellationException)
                return@launch
            }
            // Cannot throw here, since exceptionOrNull returned null just above.
            val token = tokenResult.getOrThrow()
            val result = entryPoint.paymentInfo.authorizeSocialLogin(token, SocialAuthenticationMethod.GOOGLE)

            result.onSuccess { authenticationResult ->
                onCustomerLoaded(
                    authenticationResult.customer,
                    authenticationResult.noticeUI,
                    authenticationResult.isNewCustomer
                )
            }
            result.onFailure { error ->
                onError(error, true)
            }
        }
    }

    /**
     * Checks run in a fixed order, each ending the coroutine once it applies: shipping address id,
     * then notice, then stored payment type, and finally submitting the stored PayPal address and
     * payment.
     */
    private fun handleOneClickOrder(
        result: OneClickOrderResult,
        notify: Boolean,
        list: List<Parcelable>
    ) {
        launch {
            // An order with a shipping address is restored as a one-click order
            if (result.shippingAddressId != null) {
                checkoutInteractor.setOneClickOrder(true)
                // A missing billing address id is stored as 0L.
                checkoutInteractor.saveShippingAddress(
                    ShippingAddressUI(result.billingAddressId ?: 0L, result.shippingAddressId)
                )
                // restored is null when there are no payments, and also when dismissOverlay is
                // reached with no view, because the value of view?.dismissOverlay() is what the
                // block returns.
                val restored = result.payments?.let { payments ->
                    checkoutInteractor.savePayment(payments)
                    // The payment type is saved only when present, and its absence does not change
                    // restored.
                    result.paymentType?.let { paymentType ->
                        checkoutInteractor.savePaymentType(paymentType)
                    }
                    withContext(dispatchers.main()) {
                        view?.dismissOverlay()
                    }
                }
                if (restored == null) {
                    withContext(dispatchers.main()) {
                        view?.openShipping()
                    }
                }
                return@launch
            }
            // Reads the delegate's notice through the notice property.
            if (notice != null) {
                withContext(dispatchers.main()) {
                    view?.showNoticeDialog()
                }
                return@launch
            }
            // With no stored payment type, a PayPal checkout shows the warnings; otherwise the
            // shipping address screen receives the warnings only when notify, which callers fill
            // from the empty address check, is true.
            if (checkoutInteractor.loadPaymentType() == null) {
                withContext(dispatchers.main()) {
                    if (isPaypalCheckout) {
                        view?.showWarnings(list)
                    } else if (notify) {
                        view?.openShippingAddress(list)
                    } else {
                        view?.openShippingAddress(emptyList())
                    }
                }
                return@launch
            }
            // A missing address or payment throws IllegalStateException inside the coroutine, and
            // nothing is submitted.
            val address = checkoutInteractor.loadPostalAddress()
                ?: throw IllegalStateException("Cannot be null")
            val paymentUI = checkoutInteractor.loadPaymentData()
                ?: throw IllegalStateException("Cannot be null")
            withContext(dispatchers.main()) {
                submitPayPalAddress(address, paymentUI)
            }
        }
    }

    /**
     * A notice takes precedence and blocks checkout; otherwise the preloader is shown and left for
     * the later steps to hide.
     */
    fun startCheckout(email: String) {
        if (delegate.notice != null) {
            view?.showNoticeDialog()
        } else {
            view?.showPreloader(0)
            launch {
                val paymentType = checkoutInteractor.loadPaymentType()
                if (paymentType == null) {
                    // With no stored payment type, checkout falls back to loading the one-click
                    // order and warnings.
                    loadOrderAndWarnings(null)
                    return@launch
                }
                val address = checkoutInteractor.loadPostalAddress()
                    ?: throw IllegalStateException("Cannot be null")
                val paymentUI = checkoutInteractor.loadPaymentData()
                    ?: throw IllegalStateException("Cannot be null")
                withContext(dispatchers.main()) {
                    submitPayPalAddress(address, paymentUI)
                }
            }
        }
    }

    /**
     * The stored notice is what startCheckout and handleOneClickOrder check before going further.
     */
    fun showNotice(ui: NoticeUI?) {
        delegate.notice = ui
    }

    fun onPasswordVisibilityChanged(visible: Boolean) {
        analytics.send(AutoPasswordEvent(visible))
    }

    fun setNewsletter(newsletter: Boolean) {
        analytics.send(NewsletterEvent(newsletter))
    }

    /**
     * Sends the email login button event, then hands the credentials to the delegate with the
     * newsletter flag set to false.
     */
    override fun loginEmail(email: String, password: String, newsletter: Boolean) {
        analytics.send(LoginButtonEvent(false))
        delegate.loginEmail(email, password, false)
    }
}
