package app.account.presenter

import android.os.Parcelable
import android.widget.Toast
import app.core2.ApiErrorState
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException

/**
 * The password-change screen that AuthPresenter drives. The presenter's AuthView calls land on the
 * screen's loading, error and navigation callbacks: a saved PayPal address goes on to the payment
 * list, one that came with a payment to the summary, an address error to the address form (the
 * guest form for anonymous sessions), and a login without pending PayPal checkout to shipping.
 */
interface ResetPasswordView : AuthView {
    fun showEmpty() {}
    fun showLoading(type: Int)
    fun hideLoading(type: Int)
    fun showErrorMessage(message: String)
    fun showErrorMessageRes(message: Int)
    fun navigateToEditAddress(address: AddressUI, exception: ApiException, createAddressLimitations: List<Parcelable>)
    fun navigateToShippingAddress(address: AddressUI, exception: ApiException, createAddressLimitations: List<Parcelable>)
    fun navigateToPaymentList()
    fun navigateToSummary()
    fun navigateToShipping()

    fun showToastRes(message: Int) {
        Toast.makeText(hostContext, message, Toast.LENGTH_SHORT).show()
    }

    // The base handling shows the error's message; screens add their field errors.
    fun showApiErrors(apiException: ApiErrorState) {
        apiException.data.message?.let(::showErrorMessage)
    }

    override fun showPreloader(message: Int) = showLoading(message)
    override fun hidePreloader(message: Int) = hideLoading(message)
    override fun showMessage(message: String?) {
        message?.let(::showErrorMessage)
    }
    override fun showApiError(error: ApiErrorState?) {
        error?.let(::showApiErrors)
    }
    override fun showMessageResId(message: Int) = showToastRes(message)
    override fun onDataLoaded() {}
    override fun showVerifyButton(type: Int) {}
    override fun hideVerifyButton(type: Int) {}
    override fun showNextStepPrompt() {}
    override fun onNoPendingCheckout() = navigateToShipping()
    override fun onAddressSaved() = navigateToPaymentList()
    override fun onPaymentAddressSaved() = navigateToSummary()

    @Suppress("UNCHECKED_CAST")
    override fun showAddressError(address: AddressUI, exception: ApiException, createAddressLimitations: List<*>) =
        navigateToShippingAddress(address, exception, createAddressLimitations as List<Parcelable>)

    @Suppress("UNCHECKED_CAST")
    override fun showAddressErrorWithLimitations(address: AddressUI, exception: ApiException, createAddressLimitations: List<*>) =
        navigateToEditAddress(address, exception, createAddressLimitations as List<Parcelable>)
}
