/*
 * PlusSummaryPresenter drives this screen through these calls. Around each request it calls
 * `onLoadingStarted` and `onLoadingFinished` with the same step code. After a load, it calls
 * `onCheckoutLoaded`, `addBillingAddressRow` and `onPaymentEdit` in that order. After an order, it
 * calls one of `navigateToAddCard`, `startPayment`, `openUrl` or `navigateToOrderSummary`.
 */
package de.lanvivex.checkout.plus.ui.fragment.summary

import analytics.accountplus.AllDataEvent
import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.checkout.plus.mapper.data.ClickableAnnotatedStringModel
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.plus.data.PlusCheckoutUi
import de.lanvivex.payment.gateway.model.PaymentModel

/** The Plus summary screen as its presenter sees it: the checkout's rows, loading, errors and the next steps. */
interface PresenterHost : ScreenView {
    val hostContext: Context
    val bundle: Bundle
    val planEvent: AllDataEvent

    fun showErrorDialog()
    fun showAddressValidationError(exception: AddressbookError)
    fun showConfirmationDialog(message: String)
    /**
     * `type` is the step code the presenter passes: 1 while loading the checkout, 2 while creating
     * the order.
     */
    fun onLoadingFinished(type: Int)
    fun onLoadingStarted(type: Int)
    fun showMessageResource(messageRes: Int)
    fun hideMessage()
    /**
     * For PayPal the model is a PaypalSubscribeOrder built with the order ID. `args` holds the
     * order ID, the payment alias and the grand total, which is 0.0 when unknown.
     */
    fun startPayment(paymentModel: PaymentModel, args: Bundle)
    fun onCheckoutLoaded(checkoutPlus: PlusCheckoutUi)
    fun addBillingAddressRow(address: AddressUI)
    fun onPaymentEdit(payment: PaymentUI)
    fun navigateToPayment(bundle: Bundle)
    fun navigateToShipping(bundle: Bundle)
    fun navigateToOrderSummary()
    fun navigateToCardList(bundle: Bundle)
    fun navigateToAddCard(bundle: Bundle)
    fun navigateByAlias(alias: String, bundle: Bundle)
    fun openUrl(url: String)
    fun dismissFragment()
    fun hideKeyboard()
    fun showPaymentCostLink(clickableAnnotatedStringModel: ClickableAnnotatedStringModel)
}
