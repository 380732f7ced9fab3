/*
 * Runs a PayPal payment for an order, with a shortcut for a Braintree nonce already stored in
 * CheckoutData. pay either sends that stored nonce through the presenter and clears it, or
 * tokenizes the PayPal account with a request carrying the amount, currency and the order's
 * address. Either way the nonce reaches processNonce, and onProcessResult turns the presenter's
 * answer into a success or failure result. The helper fragment attached by prepare sets up the
 * session and payPalClient, which only the tokenizing branch needs.
 */
package de.lanvivex.payment.gateway.driver

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PostalAddress
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.domain.braintree.data.BraintreeProcessResult
import de.lanvivex.domain.braintree.data.FailureBraintreeProcessResult
import de.lanvivex.payment.gateway.fragment.WitchFragment
import de.lanvivex.payment.gateway.model.PaypalOrder
import java.util.Locale
import unnamed.BraintreePaymentDriver
import unnamed.BraintreeSession
import unnamed.DefaultLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.PayPalTokenizeListener
import unnamed.PaymentResult
import app.payment.flow.PaymentType
import unnamed.ProcessResult

class PaypalPaymentDriver : BraintreePaymentDriver<PaypalOrder>(), PayPalTokenizeListener {

    /**
     * Only assigned in WitchFragmentObserver.a1; the stored-nonce branch of pay never touches it,
     * so only tokenizing needs that callback to have run.
     */
    private lateinit var payPalClient: PayPalClient

    override val type: PaymentType
        get() = PaymentType.PAYPAL

    override fun prepare(paymentModel: PaypalOrder) {
        val fragment = WitchFragment.newInstance()
        fragment.V().a(WitchFragmentObserver(fragment))
        val fragmentManager = this.fragment.childFragmentManager
        attachFragment(fragmentManager, fragment)
    }

    override fun pay(paymentModel: PaypalOrder) {
        val checkoutData = CheckoutData.get()
        // A nonce stored earlier is processed directly instead of starting the PayPal flow
        if (!TextUtils.isEmpty(checkoutData.braintreeNonce)) {
            val nonce = checkoutData.braintreeNonce
            processNonce(paymentModel, nonce)
            // Clearing and saving after processNonce keeps the same stored nonce from being sent
            // again on the next pay call.
            checkoutData.braintreeNonce = null
            CheckoutData.save(checkoutData)
        } else {
            var grandTotal = paymentModel.cart.grandTotal
            var currencyCode = paymentModel.cart.currencyCode
            // Example: a total of 100.0 in an unsupported currency with a default price of 85.0
            // EUR builds the request for 85.0 EUR.
            if (paymentModel.cart.isCurrencyIsNotSupported) {
                grandTotal = paymentModel.cart.grandTotalPrice.default.price
                currencyCode = paymentModel.cart.grandTotalPrice.default.currency
            }

            val activity = fragment.t9()
            payPalClient.tokenizePayPalAccount(activity, PaypalRequestFactory.buildRequest(grandTotal, currencyCode, paymentModel.address))
        }

    }

    fun processNonce(order: PaypalOrder, nonce: String) {
        val builder = BraintreeProcessRequestBuilder()
                .orderId(order.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(order.paylinkId)
                .saveCreditCard(false)
        presenter.processPayment(builder)
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // The order is read from the base driver when this callback runs and is paired with the
        // nonce string.
        val order = paymentModel
        val nonce = payPalAccountNonce.string
        processNonce(order, nonce)
    }

    override fun onPayPalFailure(error: Exception) {
        postResult(PaymentResult.Failure(Exception(error.message)))
    }

    override fun onProcessResult(result: ProcessResult) {
        // The check order settles overlaps: a result of both types posts success, and any other
        // result type posts nothing.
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
            // Reads paymentModel each time a token is requested and forwards the order and paylink
            // ids with the callback argument.
            events.setOnTokenRequest {
                presenter.fetchClientToken(
                        paymentModel.orderId,
                        paymentModel.paylinkId,
                        it)
            }
            // The session is built first because PayPalClient takes it as a constructor argument.
            session = BraintreeSession(witchFragment.v9(), events)
            payPalClient = PayPalClient(witchFragment, session)
            payPalClient.setListener(this@PaypalPaymentDriver)
        }
    }

    object PaypalRequestFactory {
        fun buildRequest(grandTotal: Double, currency: String, addressEntity: AddressEntity?): PayPalCheckoutRequest {
            // grandTotal is formatted with Double.toString, so 19.99 becomes "19.99" and 20.0
            // becomes "20.0".
            val request = PayPalCheckoutRequest(grandTotal.toString())
            request.E(currency)
            request.o(Locale.getDefault().toString())
            request.F("authorize")
            request.K("commit")
            request.q(true)
            request.n("Your agreement description")
            // The address is converted only when present; otherwise null is passed on as is.
            request.p(if (addressEntity != null) buildAddress(addressEntity) else null)
            return request
        }

        fun buildAddress(addressEntity: AddressEntity): PostalAddress {
            val postalAddress = PostalAddress()
            // First and last name are joined by one space, so "A" and "B" give "A B", and a null
            // part appears as the text "null".
            postalAddress.o(addressEntity.firstName + " " + addressEntity.lastName)
            postalAddress.r(addressEntity.street)
            postalAddress.i(addressEntity.comment)
            postalAddress.j(addressEntity.city)
            postalAddress.p("")
            postalAddress.n(addressEntity.postcode)
            postalAddress.h(addressEntity.countryEntity.code)
            return postalAddress
        }
    }
}
