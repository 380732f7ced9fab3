/*
 * Pays with a saved Braintree card in two tracks that meet at a CompletableDeferred. onModelReady
 * resets the deferred, sets how the client token is fetched and adds an InternalWindow child
 * fragment; its LauncherObserver creates the 3-D Secure launcher, fetches the token, builds the
 * 3-D Secure client and completes the deferred. onPaymentStarted tokenizes the card and, for 3-D
 * Secure orders, awaits that deferred before building the auth request. Every path ends in
 * processPayment or setResult with Failed or Canceled.
 */
package app.payment.braintree

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.braintree.BraintreeRepository
import app.braintree2.ClientTokenProvider
import app.common.observeViewLifecycle
import app.payment.adyen.PaymentServiceImp
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import com.braintreepayments.api.threedsecure.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.threedsecure.ThreeDSecureClient
import com.braintreepayments.api.threedsecure.ThreeDSecureLauncher
import com.braintreepayments.api.threedsecure.ThreeDSecurePaymentAuthRequest
import com.braintreepayments.api.threedsecure.ThreeDSecurePaymentAuthResult
import com.braintreepayments.api.threedsecure.ThreeDSecureRequest
import com.braintreepayments.api.threedsecure.ThreeDSecureResult
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.core.models.api.response.CardTokinizeResponse
import de.lanvivex.payment.gateway.fragment.InternalWindow
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.payment.gateway.model.SavedCreditCardOrder
import dispatchers.withMain
import kotlinx.coroutines.CompletableDeferred
import ui.window.InternalWindowObserver

/**
 * Pays with a card saved at Braintree: the shop tokenizes the card by its alias, the nonce goes
 * through 3-D Secure when the order asks for it, and is then processed by the shop (the flow of
 * the older SavedCreditCardBraintreeDriver, on the tree's PaymentServiceImp and Braintree SDK).
 */
class BraintreeSavedCardPresenter(
    private val dependencies: PaymentDependencies = BraintreeClientFactory
) : PaymentServiceImp() {

    /** Assigned in LauncherObserver.onCreate, after the client token arrives; await scope first. */
    private lateinit var threeDSecureClient: ThreeDSecureClient
    /**
     * Set in LauncherObserver.onCreate; only used in the ReadyToLaunch branch of
     * requestThreeDSecure.
     */
    private lateinit var threeDSecureLauncher: ThreeDSecureLauncher

    /**
     * Built on first use from coreService; serves token fetch, card tokenizing and payment
     * processing.
     */
    private val api: BraintreeRepository by lazy { dependencies.createGooglePayRepository(coreService) }
    /**
     * Built on first use from saveStateManager; onModelReady sets its token hook before the
     * observer fetches a token.
     */
    private val tokenRepository: ClientTokenProvider by lazy { dependencies.createSavedStateHandler(saveStateManager) }

    // Completed once the 3-D Secure client has been created (or failed to be).
    @Volatile
    private var scope: CompletableDeferred<Unit> = dependencies.createSupervisorJob()

    override val type: PaymentType = PaymentType.CREDIT_CARD_SAVED_BRAINTREE

    /**
     * A model other than SavedCreditCardOrder throws ClassCastException here.
     */
    override fun onModelReady(model: PaymentModel) {
        val order = model as SavedCreditCardOrder
        // A fresh deferred per model, because a completed one cannot be reset; without it a later
        // payment would pass await before its own client exists.
        scope = dependencies.createSupervisorJob()
        // getOrThrow turns a failed token fetch into an exception, which reaches the catch in
        // LauncherObserver.onCreate.
        tokenRepository.onTokenNeeded = {
            api.fetchBraintreeToken(order.orderId, order.paylinkId).getOrThrow().getToken()
        }
        // The child fragment's view lifecycle drives LauncherObserver, which sets up the launcher
        // and the client.
        InternalWindow().let { inner ->
            inner.observeViewLifecycle { LauncherObserver(inner) }
            navigateToFragment(fragment.childFragmentManager, inner)
        }
    }

    override fun onPaymentStarted(model: PaymentModel) {
        val order = model as SavedCreditCardOrder
        // The shop calls suspend off the main thread; the SDK is driven from main.
        activityScope.launchInScope(dispatcherProvider.withMain()) {
            // A failed tokenize rethrows through getOrThrow; a null nonce throws
            // IllegalStateException via error.
            val nonce = api.tokenizeCard(order.alias).getOrThrow().let { (it as CardTokinizeResponse).nonce }
                ?: error("No nonce for the saved card")
            if (order.threeDSecureEnabled) {
                // Suspends until the client exists; if its creation failed, await rethrows that
                // exception instead of going on.
                scope.await()
                requestThreeDSecure(order, nonce)
            } else {
                // Without 3-D Secure the shop's nonce goes straight to processing.
                processPayment(order, nonce)
            }
        }
    }

    private fun requestThreeDSecure(order: SavedCreditCardOrder, nonce: String) {
        // The amount goes as total's string form; email and addresses are optional and stay null
        // when the order lacks them.
        val request = ThreeDSecureRequest(
            nonce,
            order.total.toString(),
            email = order.customerEmail,
            billingAddress = order.billingAddress?.toPostalAddress(),
            additionalInformation = ThreeDSecureAdditionalInformation(
                shippingAddress = order.shippingAddress?.toPostalAddress()
            )
        )
        // LaunchNotRequired carries its own nonce, which replaces the original one for processing.
        threeDSecureClient.createPaymentAuthRequest(requireFragment().requireActivity(), request) { auth ->
            when (auth) {
                is ThreeDSecurePaymentAuthRequest.ReadyToLaunch -> threeDSecureLauncher.launch(auth)
                is ThreeDSecurePaymentAuthRequest.LaunchNotRequired -> processPayment(order, auth.nonce.string)
                is ThreeDSecurePaymentAuthRequest.Failure -> setResult(PaymentState.Failed(auth.error))
            }
        }
    }

    /**
     * Sends the nonce with the order id and paylink id, never asking to save the card; success
     * maps to Success, any failure to Failed with its cause.
     */
    private fun processPayment(order: SavedCreditCardOrder, nonce: String) {
        activityScope.launchInScope(dispatcherProvider.withMain()) {
            api.processBraintreePayment(
                BraintreeProcessRequestBuilder()
                    .orderId(order.orderId)
                    .paymentMethodNonce(nonce)
                    .paylinkId(order.paylinkId)
                    .saveCreditCard(false)
            ).onSuccess {
                setResult(PaymentState.Success())
            }.onFailure {
                setResult(PaymentState.Failed(it))
            }
        }
    }

    /**
     * Reads the held paymentModel because the launcher callback gets no order; a successful
     * challenge yields a new nonce to process.
     */
    private fun handleTokenizeResult(result: ThreeDSecureResult) {
        when (result) {
            is ThreeDSecureResult.Success -> processPayment(paymentModel as SavedCreditCardOrder, result.nonce.string)
            is ThreeDSecureResult.Cancel -> setResult(PaymentState.Canceled)
            is ThreeDSecureResult.Failure -> setResult(PaymentState.Failed(result.error))
        }
    }

    /**
     * Inner, so it assigns the outer presenter's lateinit launcher and client.
     */
    inner class LauncherObserver(internalFragment: Fragment) : InternalWindowObserver(internalFragment) {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // Created before the token fetch starts; the challenge result first marks the payment
            // Processing, then is tokenized.
            threeDSecureLauncher = dependencies.createThreeDSecureLauncher(fragment) { result: ThreeDSecurePaymentAuthResult ->
                setResult(PaymentState.Processing)
                threeDSecureClient.tokenize(result) { handleTokenizeResult(it) }
            }
            activityScope.launchInScope(dispatcherProvider.withMain()) {
                try {
                    val token = tokenRepository.fetchClientToken()
                    threeDSecureClient = dependencies.createThreeDSecureClient(context, token)
                    scope.complete(Unit)
                } catch (e: Throwable) {
                    scope.completeExceptionally(e)
                    setResult(PaymentState.Failed(e))
                }
            }
        }
    }
}
