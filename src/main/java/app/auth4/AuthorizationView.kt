package app.auth4

import android.content.Context
import android.os.Bundle

/**
 * The sign-in and registration screen as AuthorizationPresenter and its RegistrationPresenter
 * drive it: the email, password and name pages, biometric login and the end of the flow.
 */
interface AuthorizationView : LoginStateView {

    fun provideContext(): Context

    fun getBundle(): Bundle

    fun showNamePage()

    fun onLoginSuccess()

    fun setGoogleButtonVisible(isVisible: Boolean)

    fun hideLoading()

    fun goBack()

    fun setEmailValid(enabled: Boolean)

    fun setRememberMe(enable: Boolean)

    fun setLastEmail(lastEmail: String)

    fun completeAuthentication(email: String, showSubscribeDialog: Boolean)
}
