/*
 * Presenter for an authorization screen that drives Google sign-in, email/password login, email
 * existence and guest checks, and registration. Backend calls run on the IO dispatcher, and view
 * updates are switched to the main dispatcher. Lifecycle callbacks and some account work are
 * forwarded to an internal RegistrationPresenter that is attached to the same view. The state
 * field links the steps: checkEmailExists sets InProgress with the email, handleLoginResult resets
 * it to Completed, and handleError turns InProgress into Idle after passing the email to
 * updateAccountEmail.
 */
package app.auth4

import app.analytics.events4.AccountNextClickEvent
import app.analytics.events4.LoginButtonEvent
import android.os.Bundle
import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import app.analytics14.EmailInputEvent
import app.core2.BasePresenter
import app.core2.ScreenView
import dispatchers.DispatcherProvider
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.data.NoticeUI
import de.lanvivex.domain.user.data.Customer
import error.ErrorInfo
import kotlinx.coroutines.withContext
import reporting.ErrorReporter
import payment.di.PaymentComponent

class AuthorizationPresenter(

    private val authorizationEntryPoint: PaymentComponent
) : BasePresenter<AuthorizationView>(),EmailLoginView {


    /**
     * Read once at construction from the component, so every task in this presenter uses the same
     * dispatchers.
     */
    private val dispatchers: DispatcherProvider = authorizationEntryPoint.dispatcherProvider

    /**
     * Written only by handleLoginResult, which also overwrites it with null when a login carries
     * no bonus.
     */
    var welcomeBackBonus: WelcomeBackBonusUI? = null
        private set

    /**
     * Callers may set this, but each successful login overwrites it.
     */
    var notice: NoticeUI? = null

    // Controllers
    private val loginController = RegistrationPresenter()

    // Lazy initialized store
    private val profileStoreLazy = lazyInject { UserSessionRepository() }

    /**
     * Resolved through profileStoreLazy on each access. Its only reader is submitEmail.
     */
    private val profileStore: Clock get() = profileStoreLazy.value

    // State management
    private var state: BiometricAuthorizationState = BiometricAuthorizationState.Completed

    fun startGoogleLogin() {
        // Throws before any analytics or preloader work if the view is detached or gives no
        // context.
        val context = requireNotNull(getView()?.provideContext())

        getAnalytics().track(LoginButtonEvent(googleAuth = true))
        getView()?.showPreloader(0)

        launchTask(dispatchers.io()) {
            val result = authorizationEntryPoint.feature.signInWithGoogle(context)

            if (result.isSuccess) {
                val data = result.getOrThrow()
                // Passes show as false, so a successful Google login always ends in
                // completeAuthentication. handleLoginResult switches to main itself.
                handleLoginResult(data.customer, data.welcomeBackBonusUI, data.noticeUI, false, data.showSubscribeDialog)
            }

            result.exceptionOrNull()?.let { e ->
                handleError(e)
            }
        }
    }

    fun submitLogin(
        stayOnScreen: Boolean,
        email: String,
        password: String,
        rememberMe: Boolean,
        isValid: Boolean
    ) {
        // The biometric choice is stored for the email whether or not the user stays on the screen.
        loginController.accountManager.setBiometricEnabled(email, stayOnScreen)

        // When staying, only the remember-me flag is pushed to the view. Otherwise the flow ends
        // with the isValid value the caller passed.
        if (stayOnScreen) {
            getView()?.setRememberMe(rememberMe)
        } else {
            getView()?.completeAuthentication(email, isValid)
        }
    }

    fun checkEmailExists(email: String) {
        launchTask(dispatchers.io()) {
            val isExist = fetchEmailStatus(email)

            // Only the success branch hides loading and records InProgress. A missing email leaves
            // state unchanged.
            if (isExist) {
                withContext(dispatchers.main()) {
                    getView()?.setEmailValid(true)
                    getView()?.hideLoading()
                    // Set on main so that handleError, which also runs on main, reads a consistent
                    // value.
                    state = BiometricAuthorizationState.InProgress(email)
                }
            } else {
                withContext(dispatchers.main()) {
                    getView()?.setEmailValid(false)
                }
            }

        }
    }

    fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        subscribe: Boolean
    ) {
        loginController.registerAccount(email, password, firstName, lastName, subscribe)
    }

    suspend fun checkEmailRegistration(customer: Customer): Boolean {
        return loginController.isEmailRegistered(customer.email)
    }

    fun onActivityResult(requestCode: Int, email: String) {
        // Any other request code, or an empty email, is ignored.
        if (requestCode == 1 && email.isNotEmpty()) {
            checkEmailExists(email)
        }
    }

    override fun attachView(view: ScreenView) {
        // The qualified super picks BasePresenter's implementation. The view is then also given to
        // loginController so that both presenters drive it.
        super<BasePresenter>.attachView(view)
        loginController.attachView(view)
    }

    override fun onStart() {
        super<BasePresenter>.onStart()
        loginController.onStart()
    }

    override fun onResume() {
        super<BasePresenter>.onResume()
        loginController.onResume()
    }

    override fun onStop() {
        super<BasePresenter>.onStop()
        loginController.onStop()
    }

    fun resetState() {
        // Drops any InProgress email, so a later error no longer calls updateAccountEmail.
        state = BiometricAuthorizationState.Completed
    }

    fun loadLastEmail( ) {
        launchTask(dispatchers.io()) {
            // The stored value goes to setLastEmail unchanged.
            val lastEmailUsed = authorizationEntryPoint.paymentTracker.getString("PREF_LAST_EMAIL")
            withContext(dispatchers.main()) {

                getView()?.setLastEmail(lastEmailUsed)
            }
        }
    }

    fun showError(e: Throwable?){
         // A null throwable is ignored, and only its message is reported.
         e?.let {
             ErrorReporter().report(e.message)
         }
    }

    fun submitEmail(email: String) {

        getView()?.showPreloader(0)

        launchTask(dispatchers.io()) {
            val result = profileStore.checkGuest(email)

            withContext(dispatchers.main()) {
                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    getView()?.hidePreloader(0)

                    // Guests go to the name page, while others get onLoginSuccess. Both analytics
                    // events are tracked only on success.
                    if (data.isGuest) {
                        getView()?.showNamePage()
                    } else {
                        getView()?.onLoginSuccess()
                    }
                    getAnalytics().track(EmailInputEvent())
                    getAnalytics().track(AccountNextClickEvent())
                }

                result.exceptionOrNull()?.let { e ->
                    getView()?.hidePreloader(0)
                    // A null message still calls showMessage, with an empty string.
                    getView()?.showMessage(e.message ?: "")
                }
            }

        }
    }

    override fun loginEmail(email: String, password: String, rememberMe: Boolean) {

        getAnalytics().track(LoginButtonEvent(googleAuth = false))
        getView()?.showPreloader(0)

        launchTask(dispatchers.io()) {
            val result = authorizationEntryPoint.transactionFeature.authenticateWithEmail(email, password)
            withContext(dispatchers.main()) {

                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    // Passes show as true, so a customer that checkEmailRegistration confirms gets
                    // setButtonState(false, false) instead of completing authentication.
                    handleLoginResult(data.customer, data.welcomeBackBonusUI, data.notice, true, false)
                }

                result.exceptionOrNull()?.let { e ->
                    handleError(e)
                }
            }
        }
    }

    override fun onCreated(bundle: Bundle?) {
        super<BasePresenter>.onCreated(bundle)
        launchTask(dispatchers.io()) {
            // The result alone decides whether the Google button is shown.
            val isAvailable = authorizationEntryPoint.feature.fetchServerClientId()
            // Update UI
            withContext(dispatchers.main()) {
                getView()?.setGoogleButtonVisible(isAvailable)
            }
        }
    }

    suspend fun fetchEmailStatus(email: String): Boolean {
        // The verification call's boolean is what checkEmailExists treats as the email existing.
        return loginController.sendEmailVerification(email)
    }

    suspend fun handleLoginResult(
        customer: Customer,
        welcome: WelcomeBackBonusUI?,
        notice: NoticeUI?,
        show: Boolean,
        subscribe: Boolean
    ) {
        withContext(dispatchers.main()) {
        getView()?.hidePreloader(0)
        this@AuthorizationPresenter.notice = notice
        this@AuthorizationPresenter.welcomeBackBonus = welcome
        state = BiometricAuthorizationState.Completed
        // This suspend check runs inside the main context. Example: if the email is registered and
        // show is true, the view gets setButtonState(false, subscribe). If show is false, it gets
        // completeAuthentication(email, subscribe).
        val isRegistered = checkEmailRegistration(customer)
        if (isRegistered && show) {
            getView()?.setButtonState(false, subscribe)
        } else {
            getView()?.completeAuthentication(customer.email, subscribe)
        }
        }
    }

    suspend fun handleError(error: Throwable) {
        withContext(dispatchers.main()) {
            getView()?.hidePreloader(0)

            // Abort a biometric attempt that was in progress
            if (state is BiometricAuthorizationState.InProgress) {
                getView()?.setEmailValid(false)
                // An explicit cast is needed because state is a mutable property, so Kotlin cannot
                // smart-cast it after the is check.
                loginController.updateAccountEmail((state as BiometricAuthorizationState.InProgress).email)
                state = BiometricAuthorizationState.Idle
            }

            val gError = ErrorInfo(error)

            // The top-level message wins. For example, an empty message with errors [A, B] shows
            // A's message, and with no errors nothing is shown.
            val message = when {

                !gError.message.isNullOrEmpty() -> gError.message
                gError.errors.isNotEmpty() -> gError.errors.first().message
                else -> null
            }

            message?.let { getView()?.showMessage(it) }
        }
    }
}
