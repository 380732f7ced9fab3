/*
 * Runs a PayPal payment for a paylink order. The Braintree client tokenizes the PayPal account,
 * and the nonce is then sent to the presenter together with the order and paylink ids. prepare
 * attaches a helper fragment whose observer creates the session and payPalClient, so that callback
 * must finish before pay. Success is posted only when the presenter returns a
 * BraintreeProcessResult, while tokenization errors and FailureBraintreeProcessResult both become
 * failures.
 */
package de.lanvivex.payment.gateway.driver

import androidx.fragment.app.Fragment
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.domain.braintree.data.BraintreeProcessResult
import de.lanvivex.domain.braintree.data.FailureBraintreeProcessResult
import de.lanvivex.payment.gateway.fragment.WitchFragment
import de.lanvivex.payment.gateway.model.PaypalPaylinkOrder
import java.util.Locale
import unnamed.BraintreePaymentDriver
import unnamed.BraintreeSession
import unnamed.DefaultLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.PayPalTokenizeListener
import unnamed.PaymentResult
import app.payment.flow.PaymentType
import unnamed.ProcessResult

class PaypalPaylinkPaymentDriver : BraintreePaymentDriver<PaypalPaylinkOrder>(), PayPalTokenizeListener {

    /**
     * Set in WitchFragmentObserver.a1, not in prepare, so calling pay before that callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payPalClient: PayPalClient

    override val type: PaymentType
        get() = PaymentType.PAYPAL_PAYLINK

    override fun prepare(paymentModel: PaypalPaylinkOrder) {
        val fragment = WitchFragment.newInstance()
        fragment.V().a(WitchFragmentObserver(fragment))
        val fragmentManager = this.fragment.childFragmentManager
        attachFragment(fragmentManager, fragment)
    }

    override fun pay(paymentModel: PaypalPaylinkOrder) {
        var grandTotal = paymentModel.cart.grandTotal
        var currencyCode = paymentModel.cart.currencyCode
        // When the cart's currency is flagged unsupported, both the amount and the currency come
        // from grandTotalPrice.default, so they always stay a matching pair.
        if (paymentModel.cart.isCurrencyIsNotSupported) {
            grandTotal = paymentModel.cart.grandTotalPrice.default.price
            currencyCode = paymentModel.cart.grandTotalPrice.default.currency
        }
        val activity = fragment.t9()
        payPalClient.tokenizePayPalAccount(activity, PaylinkRequestFactory.buildRequest(grandTotal, currencyCode))
    }

    fun processNonce(order: PaypalPaylinkOrder, nonce: String) {
        val builder = BraintreeProcessRequestBuilder()
            .orderId(order.orderId)
            .paymentMethodNonce(nonce)
            .paylinkId(order.paylinkId)
            .saveCreditCard(false)
        // The outcome is handled in onProcessResult, which maps it to a PaymentResult.
        presenter.processPayment(builder)
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // paymentModel is the order held by the base driver, so its ids are read when this
        // callback runs, not when pay ran.
        val order = paymentModel
        val nonce = payPalAccountNonce.string
        processNonce(order, nonce)
    }

    override fun onPayPalFailure(error: Exception) {
        // Only the message is kept, so the original exception type and stack trace are dropped.
        postResult(PaymentResult.Failure(Exception(error.message)))
    }

    override fun onProcessResult(result: ProcessResult) {
        // Because of the check order, a result matching both types is reported as success, and
        // results of any other type post nothing.
        if (result is BraintreeProcessResult) {
            postResult(PaymentResult.Success())
        } else if (result is FailureBraintreeProcessResult) {
            postResult(PaymentResult.Failure(Exception(result.message)))
        }
    }

    /** Sets up the PayPal client once the helper fragment has been created. */
    inner class WitchFragmentObserver(private val witchFragment: Fragment) : DefaultLifecycleObserver {

        override fun a1(owner: LifecycleOwner) {
            super.a1(owner)
            // The lambda reads paymentModel each time a token is requested and passes the order
            // and paylink ids, plus the callback argument, through to the presenter.
            events.setOnTokenRequest {
                presenter.fetchClientToken(
                        paymentModel.orderId,
                        paymentModel.paylinkId,
                        it)
            }
            // session must exist before PayPalClient is built, because the client takes it as an
            // argument.
            session = BraintreeSession(witchFragment.v9(), events)
            payPalClient = PayPalClient(witchFragment, session)
            payPalClient.setListener(this@PaypalPaylinkPaymentDriver)
        }
    }

    object PaylinkRequestFactory {
        fun buildRequest(grandTotal: Double, currency: String): PayPalCheckoutRequest {
            val request = PayPalCheckoutRequest(grandTotal.toString())
            request.E(currency)
            request.o(Locale.getDefault().toString())
            request.F("authorize")
            request.K("commit")
            request.n("Your agreement description")
            return request
        }
    }
}
