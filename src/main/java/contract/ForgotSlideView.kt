package contract

import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.core.net.ApiException

/**
 * The password reset screen (ForgotSlideFragment): the security code page, the new password page,
 * then the credentials saved and the screen closed.
 */
interface ForgotSlideView : ScreenView {

    fun showLoading(type: Int)

    fun hideLoading(type: Int)

    fun showNextStep()

    suspend fun onPasswordChanged()

    fun showBiometricDialog()

    fun saveCredentials()

    fun finishWithResult()

    fun showError(messageRes: Int) {}

    fun showMessage(message: Int)

    fun onApiError(apiException: ApiException) {}

    fun getBundle(): Bundle
}
