/*
 * Wraps a PaymentFragmentPresenter bound to one fragment and optional result callbacks, giving it
 * a fixed set of fourteen payment service objects. startPayment forwards the model and environment
 * unchanged; this class makes no choice between services and keeps no state of its own.
 */
package app.payment.flow

import androidx.fragment.app.Fragment
import app.payment.braintree.AdyenCardPayment
import app.payment.braintree.AdyenPayPalPresenter
import app.payment.braintree.AdyenSavedCardPayment
import app.payment.braintree.BraintreeCardPayment
import app.payment.braintree.BraintreePaymentPresenter
import app.payment.braintree.BraintreeSavedCardPresenter
import app.payment.braintree.ChromePaymentController
import app.payment.braintree.GooglePayPresenter
import app.payment.braintree.PayPalPaymentDriver
import app.payment.braintree.PaypalCardPresenter
import app.payment.braintree.PaypalCheckoutProvider
import app.payment.braintree.PaypalPaylinkHandler
import app.payment.braintree.PaypalSubscribeStrategy
import de.lanvivex.payment.gateway.model.PaymentModel
import payment.zenlerio2.ZenleRioAdyenDriver
import payment.ui.PaymentFragmentPresenter

class PaymentManager(
    fragment: Fragment,
    callbacks: PaymentCallbacks?,
) {

    companion object {}

    /**
     * Built eagerly when PaymentManager is constructed, so each manager gets fresh service
     * instances; a null callbacks value is passed through as the resultHandler.
     */
    private val paymentController = PaymentFragmentPresenter(
        fragment = fragment,
        resultHandler = callbacks,
        paymentServices = setOf(
            BraintreePaymentPresenter(),
            PaypalCardPresenter(),
            GooglePayPresenter(),
            PayPalPaymentDriver(),
            PaypalCheckoutProvider(),
            PaypalSubscribeStrategy(),
            PaypalPaylinkHandler(),
            ChromePaymentController(),
            BraintreeSavedCardPresenter(),
            BraintreeCardPayment(),
            AdyenSavedCardPayment(),
            AdyenCardPayment(),
            AdyenPayPalPresenter(),
            ZenleRioAdyenDriver(),
        ),
    )

    fun startPayment(paymentModel: PaymentModel, environment: PaymentEnvironment) {
        // Each call is forwarded directly, with no check against a payment already in progress
        // here.
        paymentController.startPayment(paymentModel, environment)
    }
}
