/*
 * Runs a PayPal subscription payment through Braintree. showWitchFragment attaches a
 * WitchFragment, and when that fragment is created its observer sets the client-token listener and
 * builds the coordinator and the PayPal client. startPayment then hands a fresh vault request to
 * that client. The nonce returned through onPayPalNonce is sent to the processor with the order's
 * ids, and the processor's answer in onProcessResult, like any error in onError, becomes an
 * emitted PaymentState. startPayment therefore relies on the fragment having reached onCreate
 * first.
 */
package de.lanvivex.payment.gateway.driver

import androidx.fragment.app.Fragment
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.c
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.domain.braintree.data.BraintreeProcessResult
import de.lanvivex.domain.braintree.data.FailureBraintreeProcessResult
import de.lanvivex.payment.gateway.fragment.WitchFragment
import de.lanvivex.payment.gateway.model.PaypalSubscribeOrder
import java.util.Locale
import unnamed.BraintreeCoordinator
import unnamed.BraintreePaymentDriver
import unnamed.BraintreeResult
import unnamed.DefaultLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.PayPalNonceListener
import unnamed.PaymentState
import app.payment.flow.PaymentType

internal class PaypalSubscribePaymentDriver : BraintreePaymentDriver<PaypalSubscribeOrder>(), PayPalNonceListener {

    /**
     * Assigned only in the fragment observer's onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payPalClient: c

    //region Payment

    override fun showWitchFragment(paymentModel: PaypalSubscribeOrder) {
        WitchFragment.newInstance().also {
            // The observer is added before the fragment is attached, so its onCreate callback
            // fires when the attached fragment is created.
            it.lifecycle.addObserver(WitchFragmentObserver(it))
        }.also {
            attachFragment(hostFragment().childFragmentManager, it)
        }
    }

    override fun startPayment(paymentModel: PaypalSubscribeOrder) {
        // Uses payPalClient, so it must run after the witch fragment's onCreate has set that
        // client up.
        payPalClient.B(
            hostFragment().t9(),
            VaultRequestFactory.createVaultRequest()
        )
    }

    /**
     * Sends the nonce with the order's orderId and paylinkId to the processor; the outcome arrives
     * later in onProcessResult, and saveCreditCard(false) is always set here.
     */
    fun processNonce(order: PaypalSubscribeOrder, nonce: String) {
        processor.process(
            BraintreeProcessRequestBuilder()
                .orderId(order.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(order.paylinkId)
                .saveCreditCard(false)
        )
    }

    override fun onPayPalNonce(payPalAccountNonce: PayPalAccountNonce) {
        processNonce(order(), payPalAccountNonce.string)
    }

    override fun onError(error: Exception) {
        // Only the message is carried over; the original exception is not kept as the cause.
        emitState(PaymentState.Failure(Exception(error.message)))
    }

    //endregion

    override fun getType(): PaymentType = PaymentType.PAYPAL_SUBSCRIBE

    override fun onProcessResult(result: BraintreeResult) {
        // Results of any type other than these two fall through without emitting a state.
        when (result) {
            is BraintreeProcessResult -> {
                emitState(PaymentState.Success())
            }
            is FailureBraintreeProcessResult -> {
                emitState(PaymentState.Failure(Exception(result.message)))
            }
        }
    }

    private inner class WitchFragmentObserver(witchFragment: Fragment) : DefaultLifecycleObserver {

        private val fragment: Fragment = witchFragment

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // The client token is fetched for the current order whenever Braintree asks for it
            dispatcher.setTokenRequestListener {
                processor.requestClientToken(
                    order().orderId,
                    order().paylinkId,
                    it
                )
            }

            coordinator = BraintreeCoordinator(
                fragment.v9(),
                dispatcher
            )
            // The client is built on the witch fragment with the coordinator made just above, so
            // both depend on that fragment's lifecycle.
            payPalClient = c(
                fragment,
                coordinator
            )
            payPalClient.z(this@PaypalSubscribePaymentDriver)
        }
    }

    object VaultRequestFactory {

        fun createVaultRequest(): PayPalVaultRequest {
            // Each call builds a new request from the default locale's string form, such as
            // "de_DE" for German in Germany, and a fixed description text.
            return PayPalVaultRequest().also {
                it.o(Locale.getDefault().toString())
                it.n("Lanvivex plus subscription")
            }
        }
    }
}
