/*
 * Drives a PayPal checkout through the Braintree client and hands the tokenized account back to
 * the caller, with no server processing step. prepare attaches a helper fragment whose observer
 * builds the Braintree session and payPalClient. pay then picks the amount and currency from the
 * cart and starts tokenization. The nonce is posted as a success bundle, while tokenization errors
 * and failed process results are posted as failures.
 */
package de.lanvivex.payment.gateway.driver

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import de.lanvivex.domain.braintree.data.FailureBraintreeProcessResult
import de.lanvivex.payment.gateway.fragment.WitchFragment
import de.lanvivex.payment.gateway.model.PaypalCheckoutOrder
import java.util.Locale
import unnamed.BraintreePaymentDriver
import unnamed.BraintreeSession
import unnamed.DefaultLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.PayPalTokenizeListener
import unnamed.PaymentResult
import app.payment.flow.PaymentType
import unnamed.ProcessResult

class PaypalCheckoutPaymentDriver : BraintreePaymentDriver<PaypalCheckoutOrder>(), PayPalTokenizeListener {

    /**
     * Assigned only in WitchFragmentObserver.a1, so pay must not run before that callback or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var payPalClient: PayPalClient

    override val type: PaymentType
        get() = PaymentType.PAYPAL_CHECKOUT

    override fun prepare(paymentModel: PaypalCheckoutOrder) {
        // The local fragment is the new helper, while this.fragment below is the host fragment
        // from the base driver, whose child fragment manager receives the helper.
        val fragment = WitchFragment.newInstance()
        fragment.V().a(WitchFragmentObserver(fragment))
        val fragmentManager = this.fragment.childFragmentManager
        attachFragment(fragmentManager, fragment)
    }

    override fun pay(paymentModel: PaypalCheckoutOrder) {
        var grandTotal = paymentModel.cart.grandTotal
        var currencyCode = paymentModel.cart.currencyCode
        // Example: a cart totalling 100.0 in a currency flagged unsupported, with a default price
        // of 85.0 EUR, is charged as 85.0 EUR.
        if (paymentModel.cart.isCurrencyIsNotSupported) {
            grandTotal = paymentModel.cart.grandTotalPrice.default.price
            currencyCode = paymentModel.cart.grandTotalPrice.default.currency
        }

        val activity = fragment.t9()
        payPalClient.tokenizePayPalAccount(activity, CheckoutRequestFactory.buildRequest(grandTotal, currencyCode))
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        val data = Bundle()
        // The nonce reaches the receiver of the result under the key "paypal_nonce", and this
        // driver never sends it to the presenter itself.
        data.putParcelable("paypal_nonce", payPalAccountNonce)
        postResult(PaymentResult.Success(data))
    }

    override fun onPayPalFailure(error: Exception) {
        postResult(PaymentResult.Failure(Exception(error.message)))
    }

    override fun onProcessResult(result: ProcessResult) {
        // Only failures are reported here; any other result posts nothing, because success was
        // already posted from onPayPalSuccess.
        if (result is FailureBraintreeProcessResult) {
            postResult(PaymentResult.Failure(Exception(result.message)))
        }
    }

    /** Sets up the PayPal client once the helper fragment has been created. */
    inner class WitchFragmentObserver(private val witchFragment: Fragment) : DefaultLifecycleObserver {

        override fun a1(owner: LifecycleOwner) {
            super.a1(owner)
            events.setOnTokenRequest { presenter.fetchClientToken(null, null, it) }
            session = BraintreeSession(witchFragment.v9(), events)
            payPalClient = PayPalClient(witchFragment, session)
            payPalClient.setListener(this@PaypalCheckoutPaymentDriver)
        }
    }

    object CheckoutRequestFactory {

        fun buildRequest(grandTotal: Double, currency: String): PayPalCheckoutRequest {
            val request = PayPalCheckoutRequest(grandTotal.toString())
            request.E(currency)
            request.o(Locale.getDefault().toString())
            request.q(true)
            request.F("authorize")
            return request
        }
    }
}
