/*
 * Pays an order with a saved card through Braintree. startPayment asks the processor to tokenize
 * the stored card, and the resulting nonce reaches onProcessResult as a
 * CardBraintreeTokenizeResult. When the order requires 3-D Secure, the nonce is wrapped in a
 * ThreeDSecureRequest built from the order's grand total, customer email and addresses before the
 * processor gets it. Otherwise it goes straight to processPayment. The 3-D Secure path ends in
 * onThreeDSecureVerified, which processes the verified card nonce. The clients used on that path
 * are created in the witch fragment's onCreate, so that fragment must exist first. Process
 * failures that carry a BraintreeException open an error dialog and emit Handled; other failures
 * emit Failure.
 */
package de.lanvivex.payment.gateway.driver

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult
import com.braintreepayments.api.e
import de.lanvivex.core.models.api.SideException
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.domain.braintree.data.BraintreeProcessResult
import de.lanvivex.domain.braintree.data.CardBraintreeTokenizeResult
import de.lanvivex.domain.braintree.data.FailureBraintreeProcessResult
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.payment.gateway.fragment.WitchFragment
import de.lanvivex.payment.gateway.fragment.braintree.DialogBraintreeError
import de.lanvivex.payment.gateway.model.SavedCreditCardOrder
import unnamed.BraintreeCardClient
import unnamed.BraintreeCoordinator
import unnamed.BraintreeResult
import unnamed.DefaultLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.NameFormatter
import unnamed.PaymentState
import app.payment.flow.PaymentType
import unnamed.Router
import unnamed.ThreeDSecurePaymentDriver

internal class SavedCreditCardBraintreeDriver : ThreeDSecurePaymentDriver<SavedCreditCardOrder>() {

    /**
     * Assigned in the witch fragment observer's onCreate; the 3-D Secure path throws
     * UninitializedPropertyAccessException if it runs before then.
     */
    private lateinit var threeDSecureClient: e

    private lateinit var cardClient: BraintreeCardClient

    //region Payment

    override fun showWitchFragment(
        paymentModel: SavedCreditCardOrder
    ) {
        WitchFragment.newInstance().also {
            it.lifecycle.addObserver(WitchFragmentObserver(it))
        }.also {
            attachFragment(hostFragment().childFragmentManager, it)
        }
    }

    override fun startPayment(paymentModel: SavedCreditCardOrder) {
        // Only the card id is sent; the nonce comes back asynchronously through onProcessResult.
        processor.tokenizeCard(paymentModel.cardId)
    }

    private fun processCardNonce(cardNonce: String) {
        ThreeDSecureRequestFactory.createThreeDSecureRequest(
            cardNonce = cardNonce,
            amount = order().totals.grandTotal.toString(),
            customerEntity = order().customer,
            shippingEntity = order().shippingAddress,
            billingEntity = order().billingAddress
        ).also {
            threeDSecureClient.r(
                hostFragment().t9(),
                it
            ) { result, exception ->
                if (result != null) {
                    threeDSecureClient.h(hostFragment().t9(), it, result)
                } else {
                    emitState(PaymentState.Failure(Exception(exception?.message)))
                }
            }
        }
    }

    /**
     * Used both for plain tokenized nonces and for 3-D Secure verified nonces;
     * saveCreditCard(false) is always set.
     */
    fun processPayment(order: SavedCreditCardOrder, nonce: String) {
        processor.process(
            BraintreeProcessRequestBuilder()
                .orderId(order.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(order.paylinkId)
                .saveCreditCard(false)
        )
    }

    override fun onThreeDSecureVerified(threeDSecureResult: ThreeDSecureResult) {
        super.onThreeDSecureVerified(threeDSecureResult)
        // The superclass handler runs first; the !! throws NullPointerException if the result
        // carries no tokenized card.
        processPayment(order(), threeDSecureResult.tokenizedCard!!.string)
    }

    //endregion

    override fun getType(): PaymentType = PaymentType.CREDIT_CARD_SAVED_BRAINTREE

    override fun onProcessResult(result: BraintreeResult) {
        when (result) {
            is FailureBraintreeProcessResult -> {
                // Only a BraintreeException side exception gets the dialog with its title, message
                // and code; every other failure falls to the plain Failure branch.
                if (result.exception.sideException() is SideException.BraintreeException) {
                    val exception = result.exception.sideException() as SideException.BraintreeException
                    Router.showDialog(
                        activity(),
                        DialogBraintreeError.newInstance(
                            exception.title,
                            exception.message,
                            exception.code
                        )
                    )
                    // Emits Handled instead of Failure, since the dialog shown above reports the
                    // error.
                    emitState(PaymentState.Handled)
                } else {
                    emitState(PaymentState.Failure(Exception(result.message)))
                }
            }
            is BraintreeProcessResult -> {
                emitState(PaymentState.Success())
            }
            is CardBraintreeTokenizeResult -> {
                // The tokenized card goes through 3-D Secure first when the order requires it
                if (order().requiresThreeDSecure) {
                    // launchWhenCreated defers the block until the host fragment's lifecycle is at
                    // least CREATED and suspends it while the lifecycle is below that state.
                    hostFragment().lifecycleScope.launchWhenCreated { processCardNonce(result.nonce) }
                } else {
                    processPayment(order(), result.nonce)
                }
            }
        }
    }

    override fun onError(error: Exception) {
        super.onError(error)
        // The superclass handler runs before the Failure is emitted, and only the error's message
        // is kept.
        emitState(PaymentState.Failure(Exception(error.message)))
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

            // The coordinator is built before both clients because each of them takes it as an
            // argument.
            coordinator = BraintreeCoordinator(
                fragment.v9(),
                dispatcher
            )
            threeDSecureClient = e(
                fragment,
                coordinator
            )
            threeDSecureClient.t(this@SavedCreditCardBraintreeDriver)
            cardClient = BraintreeCardClient(coordinator)
        }
    }

    object ThreeDSecureRequestFactory {

        fun createThreeDSecureRequest(
            cardNonce: String,
            amount: String?,
            customerEntity: Customer,
            shippingEntity: AddressEntity?,
            billingEntity: AddressEntity?
        ): ThreeDSecureRequest {
            // Builds a new request per call; the fixed "2" is passed through unchanged with the
            // nonce, amount and email.
            return ThreeDSecureRequest().also { request ->
                request.o(amount)
                // A null shipping address passes null instead of building a postal address;
                // billing follows the same rule below.
                request.p(shippingEntity?.let(::createPostalAddress))
                request.q(customerEntity.email)
                request.r(cardNonce)
                request.w("2")
                ThreeDSecureAdditionalInformation().also { information ->
                    information.a(billingEntity?.let(::createPostalAddress))
                }.also(request::n)
            }
        }

        fun createPostalAddress(address: AddressEntity): ThreeDSecurePostalAddress {
            return ThreeDSecurePostalAddress().also {
                // The !! operators throw NullPointerException when a first or last name is
                // missing, so every address passed here needs both names.
                it.o(NameFormatter.format(address.firstName!!))
                it.x(NameFormatter.format(address.lastName!!))
                it.q(address.phone)
                it.w(address.street)
                it.n(address.house)
                it.p(address.city)
                it.r(address.postcode)
                it.k(address.countryEntity.code)
            }
        }
    }
}
