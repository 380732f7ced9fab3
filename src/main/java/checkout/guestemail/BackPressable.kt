/*
 * Declares the callbacks a presenter uses to move the guest email screen between its steps
 * (password, empty state, shipping, address) and to report errors, progress and warnings; no
 * member has a body, so the implementing screen decides each behaviour.
 */
package checkout.guestemail

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import app.login3.EmailErrorView
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException

/**
 * The guest email screen as GuestEmailPresenter drives it; FlipperBackHandler hands it the back
 * presses of the flipper's later pages. Its login delegate answers through [EmailErrorView].
 */
interface BackPressable : EmailErrorView {
    fun onBackPressed()

    fun getContext5(): Context

    fun getBundle(): Bundle

    fun showPasswordStep()

    fun showEmptyState()

    fun setGoogleSignInAvailable(isAvailable: Boolean)

    fun continueAsGuest()

    fun openPasswordStep(email: String)

    fun fillEmail(email: String)

    fun showWelcomeBackBonus()

    fun showErrorDialog(error: String?)

    fun showProgress(message: Int)

    fun dismissOverlay()

    fun openShipping()

    /**
     * The nonce is nullable, so implementations have to handle a call that carries none.
     */
    fun onSignInNonce(isGuest: Boolean, nonce: String?)

    fun showNoticeDialog()

    fun showWarnings(warnings: List<Parcelable>)

    fun openShippingAddress(warnings: List<Parcelable>)

    /**
     * Both address callbacks get the address that failed, the ApiException and the creation
     * limits, so the screen can show all of them together.
     */
    fun onAddressSaveError(address: AddressUI, exception: ApiException, createAddressLimitations: List<Parcelable>)

    fun onAddressLoadError(address: AddressUI, exception: ApiException, createAddressLimitations: List<Parcelable>)

    fun showEmailSent(email: String, isNewCustomer: Boolean)
}
