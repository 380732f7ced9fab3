/*
 * Presenter for an authentication screen. Each action (password change, sign-in, token check,
 * password recovery) starts a task that calls a service, then switches to the main dispatcher to
 * update the attached view with the result or the error message. The view is looked up again on
 * every use, so calls made while no view is attached do nothing. Services and dispatchers come
 * from the entry point when the presenter is built, the mapper and auth repository are created
 * lazily, and storage is rebuilt each time it is read. On creation, it requests password recovery
 * for the email passed in the argument bundle.
 */
package de.lanvivex.authentication.ui.fragment

import customer.account.AccountFacade
import android.os.Bundle
import app.tracking7.UserTrackingAttributes
import app.auth4.AuthActionView
import de.lanvivex.authentication.mappers.CustomerPropertiesMapper
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import dispatchers.DispatcherProvider
import app.ui.extensions2.applicationContextOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import consent.StringResources
import security.biometric.SecureStorage
import session.AuthRepository
import app.account.delete.UserSessionRepository
import app.login2.LoginAction
import app.login2.LoginEventTracker

class LoginFragment(entryPoint: LoginFragmentEntryPoint) : BasePresenter<Any>(),
    ScreenLifecycle {

    /**
     * Supplies the dispatchers and account service, which init copies into fields once.
     */
    interface LoginFragmentEntryPoint {
        val viewModelScope: DispatcherProvider
        val loginService: AccountFacade
    }

    /**
     * Read from the argument bundle under "ARG_EMAIL", using the given default when the key is
     * absent.
     */
    private val email by bundleArgument("ARG_EMAIL", "")
    /**
     * Only this class can set it, and only signIn does so, after a successful authorisation; until
     * then it stays null.
     */
    override var welcomeBackBonus: WelcomeBackBonusUI? = null
        private set
    private val loginService: AccountFacade
    private val viewModelScope: DispatcherProvider
    /**
     * Built on first access without locking, so reads must stay on one thread; a MapperModule is
     * created and discarded before the mapper is fetched.
     */
    val customerPropertiesMapper: CustomerPropertiesMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CustomerPropertiesMapper::class.java)
    }
    private val authRepository: AuthRepository by lazyValue { UserSessionRepository() }
    /**
     * A getter, so each access builds storage from the application context again and nothing is
     * cached.
     */
    val userRepository get() = SecureStorage.factory(applicationContextOf(this))
    /**
     * A safe cast, so this is null when no view is attached, and every authView?. call is then
     * skipped.
     */
    private val authView get() = view as AuthActionView?

    init {
        loginService = entryPoint.loginService
        viewModelScope = entryPoint.viewModelScope
    }

    override fun login(email: String, token: String, password: String) {
        authView?.showLoading()
        // Changes the password on the io dispatcher; on success the view resolves its result.
        launchTask(viewModelScope.io()) {
            loginService.changePassword(
                email,
                token,
                password
            ).onSuccess {
                // View calls are moved to the main dispatcher because the service call ran on io.
                withContext(viewModelScope.main()) {
                    authView?.hideLoading()
                    authView?.resolveResult()
                }
            }
                .onFailure { error ->
                    withContext(viewModelScope.main()) {
                        authView?.hideLoading()
                        authView?.showMessage(error.message ?: "")
                    }
                }
        }
    }

    /**
     * Returns the storage's isBiometricLoginBlocked answer for the address; signIn uses it to
     * choose which view call follows.
     */
    suspend fun saveEmail(mail: String): Boolean  =
        userRepository.isBiometricLoginBlocked(mail)

    override fun showError(throwable: Throwable?) {
        // Null throwables are ignored; only non-null ones are sent to analytics.
        throwable?.run {
            analytics.trackError(throwable)
        }
    }

    override fun signIn(email: String, password: String) {
        launchTask(viewModelScope.io()) {
            // The authorisation result becomes the receiver, so it can be branched on after the
            // customer flow has given its first value.
            authRepository.authorize(email, password).run {
                // first() suspends until the flow emits and throws if the flow completes empty,
                // which skips both branches below.
                val customer = authRepository.customer().first()
                withContext(viewModelScope.main()) {
                    this@run
                        .onSuccess {
                            val authCustomer = it.customer
                            // The login event uses the customer from the flow, while the tracking
                            // attributes come from the customer in the authorisation result.
                            analytics.track(
                                listOf(
                                    LoginEventTracker(
                                        LoginAction(
                                            0,
                                            customerId = customer.id,
                                            country = customer.countryCode,
                                            letters = customer.clientCode
                                        )
                                    ),
                                    UserTrackingAttributes(customerPropertiesMapper.mapProperties(authCustomer))
                                )
                            )
                            authView?.hideLoading()
                            welcomeBackBonus = it.welcomeBackBonusUI
                            // The storage lookup switches back to io; true clears the fields and
                            // false hides the dialog.
                            val isEmailSaved = withContext(viewModelScope.io()) { saveEmail(authCustomer.email) }
                            if (isEmailSaved) {
                                authView?.clearFields()
                            } else {
                                authView?.hideDialog()
                            }
                        }.onFailure {
                            authView?.hideLoading()
                            authView?.showMessage(it.message ?: "")
                        }
                }
            }
        }
    }

    override fun handleRememberMe(rememberMe: Boolean, email: String, password: String) {
        // The flag is stored for the email whether it is true or false, and only the view update
        // depends on it.
        userRepository.setBiometricEnabled(email, rememberMe)
        if (rememberMe) {
            authView?.showSuccess()
        } else {
            authView?.hideDialog()
        }
    }

    override fun resetPassword(email: String, blocked: Boolean) {
        // Shown and hidden with the same argument 2, so both calls must change together.
        authView?.showPreloader(2)
        // No dispatcher is passed here, unlike the other actions, so the task runs on launchTask's
        // default.
        launchTask {
            loginService.recoverPassword(
                email
            ).onSuccess {
                withContext(viewModelScope.main()) {
                    authView?.hidePreloader(2)
                    authView?.showProgress(StringResources.message_reset_email)
                }
            }
                .onFailure { error ->
                    withContext(viewModelScope.main()) {
                        authView?.hidePreloader(2)
                        authView?.showMessage(error.message ?: "")
                    }
                }
        }
    }

    override fun onCreated(savedState: Bundle?) {
        super.onCreated(savedState)
        // Runs on every creation, including recreation from saved state.
        resetPassword(email, false)
    }

    override fun loginWithToken(email: String, token: String) {
        authView?.showLoading()
        launchTask(viewModelScope.io()) {
            // Validates the email and token on io; on success, showFailure is called on the view.
            loginService.validateToken(
                email,
                token
            ).onSuccess {
                withContext(viewModelScope.main()) {
                    authView?.hideLoading()
                    authView?.showFailure()
                }
            }.onFailure { error ->
                withContext(viewModelScope.main()) {
                    authView?.hideLoading()
                    authView?.showMessage(error.message ?: "")
                }
            }
        }
    }
}
