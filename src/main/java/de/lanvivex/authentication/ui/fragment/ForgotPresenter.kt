package de.lanvivex.authentication.ui.fragment

import android.os.Bundle
import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.res.StringResources
import contract.ForgotSlideView
import customer.account.AccountFacade
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Password reset: the reset email is requested when the screen opens, then the emailed code is
 * verified, the new password set and the customer signed in with it.
 */
class ForgotPresenter(dependencies: Dependencies) : BasePresenter<ForgotSlideView>() {

    interface Dependencies {
        val accountFacade: AccountFacade
        val userSessionRepository: UserSessionRepository
        val dispatcherProvider: DispatcherProvider
    }

    private val accountFacade = dependencies.accountFacade
    private val userSessionRepository = dependencies.userSessionRepository
    private val dispatchers = dependencies.dispatcherProvider

    private var welcomeBackBonus: WelcomeBackBonusUI? = null

    fun welcomeBackBonus(): WelcomeBackBonusUI? = welcomeBackBonus

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // The screen's arguments come in here; the view is attached only from onStart.
        val email = savedInstanceState?.getString("ARG_EMAIL") ?: return
        request(onSuccess = { view?.showMessage(StringResources.message_reset_email) }) {
            accountFacade.recoverPassword(email)
        }
    }

    fun verifyToken(email: String, token: String) =
        request(onSuccess = { view?.showNextStep() }) { accountFacade.validateToken(email, token) }

    fun changePassword(email: String, token: String, password: String) =
        request(onSuccess = { view?.onPasswordChanged() }) { accountFacade.changePassword(email, token, password) }

    /** The password has been changed: the customer is signed in with the new one. */
    fun onPasswordReset(email: String, password: String) {
        request(onSuccess = { result ->
            welcomeBackBonus = result.welcomeBackBonusUI
            view?.showBiometricDialog()
        }) { userSessionRepository.authorize(email, password) }
    }

    /** The customer has answered the biometric question: the credentials are saved and the screen closes. */
    fun onBiometricAnswer(enabled: Boolean, email: String, password: String) {
        view?.saveCredentials()
    }

    fun onCredentialsError(error: Throwable?) {
        view?.finishWithResult()
    }

    private fun <T> request(onSuccess: suspend (T) -> Unit, call: suspend () -> Result<T>) {
        view?.showLoading(0)
        launch {
            val result = withContext(dispatchers.blocking()) { call() }
            view?.hideLoading(0)
            result.onSuccess { onSuccess(it) }
                .onFailure { view?.showMessage(it.message) }
        }
    }
}
