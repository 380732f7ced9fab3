/*
 * Runs a PayPal checkout through Braintree and reports every outcome through setResult as a
 * PaymentState. onModelReady resets the readiness deferred, wires the token callback and shows an
 * internal fragment. That fragment's observer creates the launcher and builds the PayPal client
 * from a fetched client token. onPaymentStarted either processes a nonce already on the order, or
 * waits for the client, launches the PayPal flow and stores the pending request string under
 * "PENDING_INTENT". On resume the observer reads that string back, clears it and passes the return
 * intent to the launcher; a successful authorization is tokenized and the nonce is sent to the
 * backend by processNonce.
 */
package app.payment.braintree

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.braintree.BraintreeRepository
import app.braintree2.ClientTokenProvider
import app.common.attachObserver
import app.common.getBraintreeScheme
import app.common.getSiteUri
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import logging.Logger2
import com.braintreepayments.api.core.PostalAddress
import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPaymentIntent
import com.braintreepayments.api.paypal.PayPalPaymentUserAction
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.payment.gateway.model.AddressModel
import de.lanvivex.payment.gateway.fragment.InternalWindow
import de.lanvivex.payment.gateway.model.PaypalOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import java.util.Locale
import ui.window.InternalWindowObserver
import app.payment.adyen.PaymentServiceImp

/**
 * Clients, launcher, repositories and the readiness deferred all come from dependencies, which
 * defaults to BraintreeClientFactory.
 */
class PayPalPaymentDriver(
    private val dependencies: PaymentDependencies = BraintreeClientFactory
) : PaymentServiceImp() {

    override val type: PaymentType
        get() = PaymentType.PAYPAL

    /**
     * Built from saveStateManager on first use; its onTokenNeeded callback is assigned in
     * onModelReady, before the fragment whose onCreate calls fetchClientToken is shown.
     */
    val nonceProvider: ClientTokenProvider by lazy {
        dependencies.createSavedStateHandler(saveStateManager)
    }

    /**
     * Built from coreService on first use and serves both the token fetch and the final payment
     * call.
     */
    private val braintreeApi: BraintreeRepository by lazy {
        dependencies.createGooglePayRepository(coreService)
    }

    // Completed once the PayPal client has been created (or failed to be).
    @Volatile
    private var resultChannel: CompletableDeferred<Unit> = dependencies.createSupervisorJob()

    /**
     * Assigned on the main thread only after a client token arrives; callers await resultChannel
     * first so they never read it uninitialized.
     */
    private lateinit var payPalClient: PayPalClient
    /**
     * Assigned in the observer's onCreate, before any token work, so it already exists when
     * onResume handles a return.
     */
    private lateinit var payPalLauncher: PayPalLauncher

    object CheckoutRequestFactory {
        fun createRequest(
            amount: Double,
            currencyCode: String,
            address: AddressModel?
        ): PayPalCheckoutRequest {
            // The amount is sent as Double.toString, so 12.5 becomes "12.5" and 10.0 becomes
            // "10.0".
            val request = PayPalCheckoutRequest(
                amount = amount.toString(),
                hasUserLocationConsent = false
            )
            request.currencyCode = currencyCode
            // Uses the device locale string, for example "de_DE" for German in Germany.
            request.localeCode = Locale.getDefault().toString()
            request.intent = PayPalPaymentIntent.AUTHORIZE
            request.userAction = PayPalPaymentUserAction.USER_ACTION_COMMIT
            request.isShippingAddressRequired = true
            request.billingAgreementDescription = "Your agreement description"
            // A null address leaves the override null, so no shipping address is forced on the
            // request.
            request.shippingAddressOverride = address?.toPostalAddress()
            return request
        }
        fun AddressModel.toPostalAddress(): PostalAddress {
            val postalAddress = PostalAddress()
            // First and last name are joined with a single space.
            postalAddress.recipientName = firstName + " " + lastName
            postalAddress.streetAddress = street
            // The order's comment is carried in the second address line.
            postalAddress.extendedAddress = comment
            postalAddress.locality = city
            postalAddress.region = ""
            postalAddress.postalCode = postcode
            postalAddress.countryCodeAlpha2 = countryCode
            return postalAddress
        }
    }

    /**
     * Exchanges the PayPal authorization for a nonce; only a success moves on to the backend call,
     * while cancel and failure end the flow with the matching state.
     */
    fun completeTokenization(success: PayPalPaymentAuthResult.Success) {
        Logger2.log(this, "PaypalPaymentDriver_completeTokenizationAndUpload_{$success}")
        payPalClient.tokenize(success) { tokenResult ->
            when (tokenResult) {
                is PayPalResult.Success -> {
                    // Uses the inherited paymentModel, not a parameter; a model that is not a
                    // PaypalOrder makes this cast throw.
                    processNonce(paymentModel as PaypalOrder, tokenResult.nonce.string)
                }
                is PayPalResult.Cancel -> {
                    setResult(PaymentState.Canceled)
                }
                is PayPalResult.Failure -> {
                    setResult(PaymentState.Failed(tokenResult.error))
                }
            }
        }
    }

    /**
     * Inner so that it can assign the driver's lateinit client and launcher and complete its
     * deferred.
     */
    inner class InternalWindowObserver2(internalFragment: Fragment) : InternalWindowObserver(
        internalFragment = internalFragment
    ) {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            payPalLauncher = dependencies.createPayPalLauncher()
            // The token is fetched on io, but the client is built on main; resultChannel completes
            // only after the assignment, so anyone awaiting it sees a ready client.
            activityScope.launchInScope(dispatcherProvider.io()) {
                runCatching {
                    val token = nonceProvider.fetchClientToken()
                    withContext(dispatcherProvider.main()) {
                        payPalClient = dependencies.createPayPalClient(
                            context,
                            token,
                            fragment.getSiteUri(),
                            fragment.getBraintreeScheme()
                        )
                    }
                    resultChannel.complete(Unit)
                }.getOrElse {
                    resultChannel.completeExceptionally(it)
                    setResult(PaymentState.Failed(it))
                }
            }
        }


        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Each resume first reports Processing, even when no PayPal flow turns out to be
            // pending.
            setResult(PaymentState.Processing)
            activityScope.launchInScope(dispatcherProvider.io()) {
                // A missing or empty stored string means no flow was started, so the coroutine
                // simply stops.
                val pendingRequestString: String = repository.getString(
                    "PENDING_INTENT"
                )?.takeIf { it.isNotEmpty() } ?: return@launchInScope

                val intent = fragment.requireActivity().intent
                Logger2.log(
                    this,
                    "PaypalPaymentDriver_onResume_intent_{$intent}"
                )

                runCatching {
                    // Handling the return leads to tokenization, which needs payPalClient, so the
                    // client must be ready first.
                    resultChannel.await()
                }.onFailure {
                    setResult(PaymentState.Failed(it))
                    return@launchInScope
                }

                // The key is cleared before handling the return, so a later resume does not replay
                // the same pending request.
                repository.putString("PENDING_INTENT", "")
                when(val result = payPalLauncher.handleReturnToApp(
                    PayPalPendingRequest.Started(pendingRequestString),
                    intent!!
                )) {
                    is PayPalPaymentAuthResult.Success -> {
                        completeTokenization(result)
                    }
                    is PayPalPaymentAuthResult.Failure -> {
                        setResult(PaymentState.Failed(result.error))
                    }
                    is PayPalPaymentAuthResult.NoResult -> {
                        // NoResult, where the launcher finds nothing to handle, is reported as a
                        // cancellation.
                        setResult(PaymentState.Canceled)
                    }
                }
            }
        }
    }

    /**
     * Each new model gets a fresh deferred, so a previous client's completion or failure does not
     * carry over.
     */
    override fun onModelReady(model: PaymentModel) {
        val paymentModel = model as PaypalOrder
        resultChannel = dependencies.createSupervisorJob()
        // getOrThrow rethrows a failed token fetch; that error reaches the runCatching in onCreate
        // and ends as PaymentState.Failed.
        nonceProvider.onTokenNeeded = {
            braintreeApi.fetchBraintreeToken(paymentModel.orderId, paymentModel.paylinkId).getOrThrow().getToken()
        }
        // The observer is attached before navigation so that it receives the fragment's onCreate
        // and onResume callbacks.
        val internalFragment = InternalWindow()
        internalFragment.attachObserver {
            InternalWindowObserver2(internalFragment)
        }
        val fm = fragment.childFragmentManager
        navigateToFragment(fm, internalFragment)
    }

    /**
     * Runs on main because the PayPal client and launcher are called with the activity from here.
     */
    override fun onPaymentStarted(model: PaymentModel) {
        val paymentModel = model as PaypalOrder
        activityScope.launchInScope(dispatcherProvider.main()) {
            val braintreeNonce = paymentModel.braintreeNonce
            // A nonce already on the order skips the PayPal UI; it is cleared after use so a
            // repeated start does not submit it twice.
            if (!braintreeNonce.isNullOrEmpty()){
                processNonce(paymentModel, braintreeNonce)
                paymentModel.braintreeNonce = null
                return@launchInScope
            }
            runCatching {
                resultChannel.await()
            }.onFailure {
                setResult(PaymentState.Failed(it))
                return@launchInScope
            }
            val request = CheckoutRequestFactory.createRequest(
                paymentModel.grandTotal,
                paymentModel.currencyCode,
                paymentModel.address
            )
            // The result arrives in a callback: ReadyToLaunch opens the PayPal flow, and Failure
            // ends the payment.
            payPalClient.createPaymentAuthRequest(fragment.requireActivity(), request) { authRequest ->
                when (authRequest) {
                    is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                        when (val pendingRequest =
                            payPalLauncher.launch(fragment.requireActivity(), authRequest)) {
                            is PayPalPendingRequest.Started -> {
                                // The pending request string is stored on io; onResume reads it
                                // back when the user returns to the app.
                                activityScope.launchInScope(
                                    dispatcherProvider.io()
                                ) {
                                    repository.putString(
                                        "PENDING_INTENT",
                                        pendingRequest.pendingRequestString
                                    )
                                }
                            }
                            is PayPalPendingRequest.Failure -> {
                                setResult(PaymentState.Failed(pendingRequest.error))
                            }
                        }
                    }
                    is PayPalPaymentAuthRequest.Failure -> {
                        setResult(PaymentState.Failed(authRequest.error))
                    }
                }
            }
        }
    }

    /**
     * Sends the nonce with the order and paylink ids, never saving a card, and maps the backend
     * result to Success or Failed.
     */
    private fun processNonce(model: PaypalOrder, nonce: String) {
        activityScope.launchInScope(dispatcherProvider.io()) {
            val builder = BraintreeProcessRequestBuilder()
                .orderId(model.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(model.paylinkId)
                .saveCreditCard(false)
            braintreeApi.processBraintreePayment(builder)
                .onSuccess { response ->
                    setResult(PaymentState.Success())
                }
                .onFailure { exception ->
                    setResult(PaymentState.Failed(exception))
                }
        }
    }

}
