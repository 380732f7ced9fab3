/*
 * Runs a Braintree credit card payment, with an optional 3-D Secure step, and turns its outcome
 * into a PaymentStatus. startPayment attaches a WitchFragment whose observer builds the gateway
 * client, the ThreeDSecureClient and the CardTokenizer when that fragment is created, so
 * requestPayment works only after that creation has run. requestPayment tokenizes the card, and
 * onResult then either sends the nonce straight to the presenter or routes it through handleNonce
 * and the 3-D Secure client, whose success arrives in onAuthenticated. onProcessResult maps the
 * server reply to success, an error dialog or failure, and order data is read from presentedOrder
 * throughout.
 */
package de.lanvivex.payment.gateway.driver

import androidx.fragment.app.Fragment

import com.braintreepayments.api.Card
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult

import de.lanvivex.core.models.api.SideException
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.domain.braintree.data.BraintreeProcessResult
import de.lanvivex.domain.braintree.data.FailureBraintreeProcessResult
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.payment.gateway.fragment.WitchFragment
import de.lanvivex.payment.gateway.fragment.braintree.DialogBraintreeError
import de.lanvivex.payment.gateway.model.CreditCardOrder

import unnamed.CardNonceListener
import unnamed.CardTokenizer
import unnamed.GatewayClient
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHolder
import unnamed.LifecycleScopes
import unnamed.NameFormatter
import unnamed.PaymentStatus
import app.payment.flow.PaymentType
import unnamed.ProcessResult
import unnamed.Router
import unnamed.ThreeDSecurePaymentDriver

class CreditCardPaymentDriver : ThreeDSecurePaymentDriver<CreditCardOrder>(), CardNonceListener {

    /**
     * Assigned only in WitchFragmentObserver.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var threeDSecureClient: ThreeDSecureClient

    private lateinit var cardClient: CardTokenizer

    /**
     * Maps order data onto a ThreeDSecureRequest and holds no state.
     */
    object ThreeDSecureRequestFactory {

        fun createRequest(
            cardNonce: String,
            amount: String?,
            customer: Customer,
            deliveryAddress: AddressEntity?,
            billingAddress: AddressEntity?
        ): ThreeDSecureRequest {
            val threeDSecureRequest = ThreeDSecureRequest()
            // The amount, delivery address, customer email, card nonce, the fixed string "2" and
            // billing address are passed in; a null delivery or billing address stays null instead
            // of being converted.
            threeDSecureRequest.o(amount)
            threeDSecureRequest.p(deliveryAddress?.let { createPostalAddress(it) })
            threeDSecureRequest.q(customer.email)
            threeDSecureRequest.r(cardNonce)
            threeDSecureRequest.w("2")
            threeDSecureRequest.n(ThreeDSecureAdditionalInformation().apply {
                a(billingAddress?.let { createPostalAddress(it) })
            })
            return threeDSecureRequest
        }

        private fun createPostalAddress(address: AddressEntity): ThreeDSecurePostalAddress {
            val postalAddress = ThreeDSecurePostalAddress()
            // Both name fields are forced with !!, so an address with a null first or last name
            // throws NullPointerException here; only the names go through NameFormatter.
            postalAddress.o(NameFormatter.format(address.firstName!!))
            postalAddress.x(NameFormatter.format(address.lastName!!))
            postalAddress.q(address.phone)
            postalAddress.w(address.street)
            postalAddress.n(address.house)
            postalAddress.p(address.city)
            postalAddress.r(address.postcode)
            postalAddress.k(address.countryEntity.code)
            return postalAddress
        }
    }

    /**
     * paymentModel is not read here; client setup happens in the observer once the new fragment is
     * created.
     */
    override fun startPayment(paymentModel: CreditCardOrder) {
        val fragment = WitchFragment.newInstance()
        fragment.V().a(WitchFragmentObserver(fragment))
        startWitchFragment(this.fragment.childFragmentManager, fragment)
    }

    override fun requestPayment(paymentModel: CreditCardOrder) {
        val card = Card()
        // Spaces are stripped from the number, so "4111 1111 1111 1111" is sent as
        // "4111111111111111"; the tokenize result comes back to this driver in onResult.
        card.U(paymentModel.card.number.replace(" ", ""))
        card.Q(paymentModel.card.expirationMonth)
        card.K(paymentModel.card.expirationYear)
        card.N(paymentModel.card.cvv)
        cardClient.tokenize(card, this)
    }

    private fun handleNonce(nonce: CardNonce) {
        val threeDSecureRequest = ThreeDSecureRequestFactory.createRequest(
            nonce.string,
            presentedOrder.amount,
            presentedOrder.customer,
            presentedOrder.deliveryAddress,
            presentedOrder.billingAddress
        )

        val activity = fragment.requireActivity()

        // When the first call yields a result, the same request and that result go to the second
        // call; otherwise the payment fails with the error's message, which is null when error is
        // null.
        threeDSecureClient.r(activity, threeDSecureRequest) { result, error ->
            if (result != null) {
                threeDSecureClient.h(
                    activity,
                    threeDSecureRequest,
                    result
                )
            } else {
                onProcessPayment(PaymentStatus.Failed(Exception(error?.message)))
            }
        }
    }

    /**
     * order supplies both ids while the save-card flag is read from presentedOrder.
     */
    fun processPayment(order: CreditCardOrder, nonce: String) {
        presenter.sendProcessRequest(
            BraintreeProcessRequestBuilder()
                .orderId(order.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(order.paylinkId)
                .saveCreditCard(presentedOrder.saveCard)
        )
    }

    override fun onAuthenticated(threeDSecureResult: ThreeDSecureResult) {
        super.onAuthenticated(threeDSecureResult)
        // tokenizedCard is forced with !!, so a result without one throws NullPointerException;
        // the nonce sent is the one from the 3-D Secure result, not the tokenizer's.
        processPayment(
            presentedOrder,
            threeDSecureResult.tokenizedCard!!.string
        )
    }

    override fun getType(): PaymentType {
        return PaymentType.CREDIT_CARD
    }

    override fun onResult(nonce: CardNonce?, error: Exception?) {
        if (nonce != null) {

            // handleNonce runs only once the fragment's lifecycle reaches created, since it calls
            // requireActivity; orders without 3-D Secure go straight to the server.
            if (presentedOrder.requiresThreeDSecure) {
                LifecycleScopes.of(fragment).launchWhenCreated {
                    handleNonce(nonce)
                }
            } else {
                processPayment(
                    presentedOrder,
                    nonce.string
                )
            }
        }
        if (error != null) {
            onProcessPayment(PaymentStatus.Failed(Exception(error.message)))
        }

    }

    override fun onProcessResult(result: ProcessResult) {
        if (result is BraintreeProcessResult) {
            onProcessPayment(PaymentStatus.Success())
        } else if (result is FailureBraintreeProcessResult) {
            val exception = result.exception.sideException

            // A Braintree-specific error shows DialogBraintreeError with its title, message and
            // code and reports Dialog, not Failed; other failures report Failed with the result's
            // message, and results of any other type report nothing.
            if (exception is SideException.BraintreeException) {
                Router.dialog(
                    dialogHost,
                    DialogBraintreeError.newInstance(
                        exception.title,
                        exception.message,
                        exception.code
                    )
                )
                onProcessPayment(PaymentStatus.Dialog)
            } else {
                onProcessPayment(PaymentStatus.Failed(Exception(result.message)))
            }
        }
    }

    override fun onThreeDSecureError(error: Exception) {
        super.onThreeDSecureError(error)
        onProcessPayment(PaymentStatus.Failed(Exception(error.message)))
    }

    private inner class WitchFragmentObserver constructor(
        private val fragment: Fragment
    ) : LifecycleCallbacks {

        override fun onCreate(owner: LifecycleHolder) {
            super.onCreate(owner)
            // Token requests go to the presenter with presentedOrder's orderId and paylinkId plus
            // the convertData given by the provider.
            tokenProvider.setOnTokenRequested { convertData ->
                presenter.requestClientToken(
                    presentedOrder.orderId,
                    presentedOrder.paylinkId,
                    convertData
                )
            }
            // Both clients built below share this gateway client, so it must exist before either
            // is created.
            gatewayClient = GatewayClient(fragment.v9(), tokenProvider)

            threeDSecureClient = ThreeDSecureClient(fragment, gatewayClient)
            threeDSecureClient.t(this@CreditCardPaymentDriver)
            cardClient = CardTokenizer(gatewayClient)
        }
    }
}
