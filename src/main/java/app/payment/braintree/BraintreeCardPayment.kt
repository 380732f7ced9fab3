/*
 * Runs a Braintree card payment. onModelReady resets the client gate, wires a per-order token
 * fetch and opens an internal window whose lifecycle observer builds the card and 3-D Secure
 * clients, then completes the gate. onPaymentStarted waits on that gate, tokenizes the entered
 * card and receives the nonce in onCardResult. With 3-D Secure enabled, the nonce passes through
 * an auth request, an optional launched challenge and a second tokenize before processPayment;
 * otherwise it goes straight to processPayment. Each branch ends in setResult with Success, Failed
 * or Canceled.
 */
package app.payment.braintree

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.braintreepayments.api.card.Card
import com.braintreepayments.api.card.CardClient
import com.braintreepayments.api.card.CardNonce
import com.braintreepayments.api.card.CardResult
import com.braintreepayments.api.card.CardTokenizeCallback
import com.braintreepayments.api.threedsecure.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.threedsecure.ThreeDSecureClient
import com.braintreepayments.api.threedsecure.ThreeDSecureLauncher
import com.braintreepayments.api.threedsecure.ThreeDSecurePaymentAuthRequest
import com.braintreepayments.api.threedsecure.ThreeDSecurePaymentAuthResult
import com.braintreepayments.api.threedsecure.ThreeDSecurePostalAddress
import com.braintreepayments.api.threedsecure.ThreeDSecureRequest
import com.braintreepayments.api.threedsecure.ThreeDSecureResult
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.payment.gateway.model.AddressModel
import de.lanvivex.payment.gateway.fragment.InternalWindow
import de.lanvivex.payment.gateway.model.CreditCardOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import app.braintree.BraintreeRepository
import app.braintree2.ClientTokenProvider
import app.common.observeViewLifecycle
import app.common.removeAccents
import app.payment.adyen.PaymentServiceImp
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import dispatchers.withDefault
import dispatchers.withIo
import dispatchers.withMain
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import ui.window.InternalWindowObserver

/**
 * Card payment flow via Braintree SDK
 */
class BraintreeCardPayment(
    private val dependencies: PaymentDependencies = BraintreeClientFactory
) : PaymentServiceImp(), CardTokenizeCallback {

    /**
     * Assigned only in LauncherObserver.onCreate; every use waits on the scope deferred first, so
     * they are set before being read.
     */
    private lateinit var cardClient: CardClient
    private lateinit var threeDSecureClient: ThreeDSecureClient
    /**
     * Set in onCreate rather than on demand, so it exists before any ReadyToLaunch request reaches
     * handleAuthRequest.
     */
    private lateinit var threeDSecureLauncher: ThreeDSecureLauncher

    /**
     * Built lazily on first use from coreService.
     */
    private val api: BraintreeRepository by lazy {
        dependencies.createGooglePayRepository(coreService)
    }
    /**
     * Built lazily from saveStateManager; startPayment installs its onTokenNeeded hook before the
     * observer asks it for a client token.
     */
    private val tokenRepository: ClientTokenProvider by lazy {
        dependencies.createSavedStateHandler(saveStateManager)
    }

    // Completed once the Braintree clients have been created
    @Volatile
    private var scope: CompletableDeferred<Unit> = dependencies.createSupervisorJob()

    /**
     * Fixed; identifies this flow as the Braintree credit card path.
     */
    override val type: PaymentType
        get() = PaymentType.CREDIT_CARD_BRAINTREE

    /**
     * The cast throws ClassCastException if the model is not a CreditCardOrder.
     */
    override fun onModelReady(paymentModel: PaymentModel) = startPayment(paymentModel as CreditCardOrder)

    override fun onPaymentStarted(model: PaymentModel) = tokenizeCard(model as CreditCardOrder)

    /**
     * Must run before onPaymentStarted, because it creates the window whose onCreate initializes
     * the clients that tokenizeCard waits for.
     */
    private fun startPayment(paymentModel: CreditCardOrder) {
        // A fresh deferred per payment, so a gate completed or failed by an earlier attempt does
        // not release or fail this one.
        scope = dependencies.createSupervisorJob()
        // getOrThrow turns a failed token fetch into an exception thrown from this hook to
        // whatever invokes it.
        tokenRepository.onTokenNeeded = {
            api.fetchBraintreeToken(paymentModel.orderId, paymentModel.paylinkId).getOrThrow().getToken()
        }
        // The observer is attached before navigation, so its onCreate runs when the window's view
        // is created.
        InternalWindow().let { inner ->
            inner.observeViewLifecycle { LauncherObserver(inner) }
            navigateToFragment(fragment.childFragmentManager, inner)
        }
    }

    /**
     * Runs on the IO dispatcher and suspends until the clients exist; the result arrives later
     * through onCardResult.
     */
    private fun tokenizeCard(paymentModel: CreditCardOrder) {
        activityScope.launchInScope(dispatcherProvider.withIo()) {
            // await throws if onCreate completed the deferred exceptionally, which is reported
            // here as Failed instead of tokenizing.
            scope.runCatching { await() }.onFailure {
                setResult(PaymentState.Failed(it))
            }.onSuccess {
                // Strips grouping spaces, e.g. "1234 5678 9012" becomes "123456789012".
                val number = paymentModel.card.number.replace(" ", "")
                val expireMonth = paymentModel.card.expireMonth.takeIf { it.isNotEmpty() } ?: ""
                val expireYear = paymentModel.card.expireYear.takeIf { it.isNotEmpty() } ?: ""
                val cvv = paymentModel.card.cvv
                val holder = paymentModel.card.holder
                cardClient.tokenize(
                    Card(
                        cardholderName = holder,
                        number = number,
                        cvv = cvv,
                        expirationMonth = expireMonth,
                        expirationYear = expireYear
                    ),
                    this@BraintreeCardPayment
                )
            }
        }
    }

    /**
     * Builds the 3-D Secure request from the card nonce, the order total as a string, email and
     * optional addresses; a null address is passed as null.
     */
    private fun requestThreeDSecure(order: CreditCardOrder, nonce: CardNonce) {
        val threeDSecureRequest = ThreeDSecureRequest(
            nonce.string,
            order.grandTotal.toString(),
            email = order.customerEmail,
            billingAddress = order.billingAddress?.toPostalAddress(),
            additionalInformation = ThreeDSecureAdditionalInformation(
                shippingAddress = order.shippingAddress?.toPostalAddress()
            )
        )
        // requireActivity throws if the fragment is not attached; the SDK answers asynchronously
        // through handleAuthRequest.
        threeDSecureClient.createPaymentAuthRequest(requireFragment().requireActivity(), threeDSecureRequest) { request ->
            handleAuthRequest(order, request)
        }
    }

    /**
     * Sends the final nonce, which is either the card nonce or the 3-D Secure nonce, to the
     * backend, and maps the outcome to a terminal state.
     */
    private fun processPayment(order: CreditCardOrder, nonce: String) {
        activityScope.launchInScope(dispatcherProvider.withMain()) {
            api.processBraintreePayment(
                BraintreeProcessRequestBuilder()
                    .orderId(order.orderId)
                    .paymentMethodNonce(nonce)
                    .paylinkId(order.paylinkId)
                    .saveCreditCard(order.saveCreditCard)
            ).onSuccess {
                setResult(PaymentState.Success())
            }.onFailure {
                setResult(PaymentState.Failed(it))
            }
        }
    }

    /**
     * ReadyToLaunch shows the challenge, whose result returns via handlePaymentAuthResult;
     * LaunchNotRequired skips the challenge and charges the returned nonce immediately.
     */
    private fun handleAuthRequest(order: CreditCardOrder, auth: ThreeDSecurePaymentAuthRequest) {
        when (auth) {
            is ThreeDSecurePaymentAuthRequest.ReadyToLaunch -> threeDSecureLauncher.launch(auth)
            is ThreeDSecurePaymentAuthRequest.LaunchNotRequired -> processPayment(order, auth.nonce.string)
            is ThreeDSecurePaymentAuthRequest.Failure -> setResult(PaymentState.Failed(auth.error))
        }
    }

    /**
     * Waits on the same gate as tokenizeCard so threeDSecureClient is initialized before it
     * exchanges the challenge result for a nonce.
     */
    private fun completeThreeDSecure(res: ThreeDSecurePaymentAuthResult) {
        activityScope.launchInScope(dispatcherProvider.withDefault()) {
            scope.runCatching { await() }.onFailure {
                setResult(PaymentState.Failed(it))
            }.onSuccess {
                withContext(dispatcherProvider.withIo()) {
                    threeDSecureClient.tokenize(res) { result -> handleTokenizeResult(result) }
                }
            }
        }
    }

    /**
     * Reads the order from the inherited paymentModel, since this callback carries no order of its
     * own.
     */
    private fun handleTokenizeResult(result: ThreeDSecureResult) {
        when (result) {
            is ThreeDSecureResult.Success -> processPayment(paymentModel as CreditCardOrder, result.nonce.string)
            is ThreeDSecureResult.Cancel -> setResult(PaymentState.Canceled)
            is ThreeDSecureResult.Failure -> setResult(PaymentState.Failed(result.error))
        }
    }

    /**
     * Callback for cardClient.tokenize; threeDSecureEnabled on the order decides whether the nonce
     * needs 3-D Secure before it is charged.
     */
    override fun onCardResult(cardResult: CardResult) {
        when (cardResult) {
            is CardResult.Success -> cardResult.nonce.let { nonce ->
                if ((paymentModel as CreditCardOrder).threeDSecureEnabled) {
                    requestThreeDSecure(paymentModel as CreditCardOrder, nonce)
                } else {
                    processPayment(paymentModel as CreditCardOrder, nonce.string)
                }
            }
            is CardResult.Failure -> setResult(PaymentState.Failed(cardResult.error))
        }
    }

    /**
     * Ties client setup to the internal window's lifecycle, so the launcher and clients are
     * created against that fragment.
     */
    inner class LauncherObserver(internalFragment: Fragment) : InternalWindowObserver(internalFragment) {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            threeDSecureLauncher = dependencies.createThreeDSecureLauncher(fragment) {
                handlePaymentAuthResult(it)
            }
            // A failure anywhere in the token fetch or client creation lands in the catch, so no
            // waiter is left suspended.
            activityScope.launchInScope(dispatcherProvider.withMain()) {
              try {
                  val token = tokenRepository.fetchClientToken()
                  withContext(dispatcherProvider.withIo()) {
                      cardClient = dependencies.createCardClient(context, token)
                      threeDSecureClient = dependencies.createThreeDSecureClient(context, token)
                  }
                  // Releases any tokenizeCard or completeThreeDSecure call suspended on await.
                  scope.complete(Unit)
              } catch (e: Throwable) {
                  // Makes pending and later awaits throw, so those callers also report Failed.
                  scope.completeExceptionally(e)
                  setResult(PaymentState.Failed(e))
              }
            }
        }

        private fun handlePaymentAuthResult(paymentAuthResult: ThreeDSecurePaymentAuthResult) {
            // Marks the payment as Processing while the challenge result is tokenized and charged.
            setResult(PaymentState.Processing)
            completeThreeDSecure(paymentAuthResult)
        }
    }
}

/**
 * Null first or last names become empty strings and the rest have accents removed; the other
 * fields are copied as they stand.
 */
internal fun AddressModel.toPostalAddress() = ThreeDSecurePostalAddress(
    givenName = firstName?.removeAccents() ?: "",
    surname = lastName?.removeAccents() ?: "",
    streetAddress = street,
    extendedAddress = house,
    locality = city,
    postalCode = postcode,
    countryCodeAlpha2 = countryCode,
    phoneNumber = phone
)
