package app.account.presenter

import android.content.Context
import android.os.Bundle
import checkout.address.PayPalAddressView

/**
 * The screen AuthPresenter drives during password reset. The presenter's next-step and progress
 * calls land on the screen's own prompt and message callbacks.
 */
interface AuthView : PayPalAddressView {
    val hostContext: Context
    val bundle: Bundle

    fun onDataLoaded()
    fun finish()
    fun showVerifyButton(type: Int)
    fun hideVerifyButton(type: Int)
    fun showMessageResId(message: Int)
    fun showNextStepPrompt()

    fun showNextStep() = showNextStepPrompt()
    fun showProgress(message: Int) = showMessageResId(message)
    fun hidePreloader() = hidePreloader(0)
    fun onNoPendingCheckout() {}
}
