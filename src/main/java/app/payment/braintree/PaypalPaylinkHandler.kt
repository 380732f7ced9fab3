/*
 * Runs a PayPal checkout for a paylink order through the Braintree SDK, from client setup to the
 * final payment call on the server. onModelReady sets a token callback, opens a child
 * InternalWindow fragment and replaces scope. That fragment's observer creates the launcher,
 * fetches a client token, builds the PayPal client, and then completes scope, either normally or
 * with the error. onPaymentStarted waits on scope, asks the client for an auth request, launches
 * it, and stores the returned pending-request string under PENDING_INTENT. When the fragment
 * resumes with that string stored, the observer clears it, reads the result, tokenizes it on
 * success, and sends the nonce with the order and paylink ids to the repository.
 */
package app.payment.braintree

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.braintree.BraintreeRepository
import app.braintree2.ClientTokenProvider
import app.common.getBraintreeScheme
import app.common.getSiteUri
import app.common.attachObserver
import app.payment.adyen.PaymentServiceImp
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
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
import de.lanvivex.payment.gateway.fragment.InternalWindow
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.payment.gateway.model.PaypalPaylinkOrder
import dispatchers.withIo
import dispatchers.withMain
import kotlinx.coroutines.withContext
import ui.window.InternalWindowObserver
import java.util.Locale

/**
 * Handles the complete PayPal Paylink payment flow as a PaymentService.
 *
 * Manages the fragment-based PayPal checkout via an internal fragment,
 * tokenization, and payment processing through the Braintree client SDK.
 */
class PaypalPaylinkHandler(
    private val dependencies: PaymentDependencies = BraintreeClientFactory
) : PaymentServiceImp() {

    /**
     * Assigned only in the observer's onCreate, on an IO context, after the client token arrives.
     * The paths that use it first await scope, so it is set by then.
     */
    private lateinit var payPalClient: PayPalClient
    /**
     * Created in the observer's onCreate before scope can complete, so any code that has awaited
     * scope finds it set.
     */
    private lateinit var payPalLauncher: PayPalLauncher
    /**
     * Built on first access from saveStateManager. startPaylinkFlow installs the onTokenNeeded
     * callback on it before onCreate calls fetchClientToken.
     */
    private val tokenServiceLazy = lazy { dependencies.createSavedStateHandler(saveStateManager) }
    /**
     * Built on first access. It serves both the token fetch inside onTokenNeeded and the final
     * processBraintreePayment call.
     */
    private val paymentServiceLazy = lazy { dependencies.createGooglePayRepository(coreService) }

    /**
     * Signals that payPalClient is ready. It is completed in onCreate with Unit or with the setup
     * error, and awaited from both main and IO coroutines. Volatile keeps a replacement made by
     * startPaylinkFlow visible on those threads.
     */
    @Volatile
    private var scope = dependencies.createSupervisorJob()

    private val paymentService: BraintreeRepository
        get() = paymentServiceLazy.value

    val tokenService: ClientTokenProvider
        get() = tokenServiceLazy.value

    override val type: PaymentType
        get() = PaymentType.PAYPAL_PAYLINK

    fun startPaylinkFlow(paymentModel: PaypalPaylinkOrder) {
        // A fresh instance for each flow, so a completion or failure from an earlier run does not
        // release or fail this run's awaits.
        scope = dependencies.createSupervisorJob()
        // Called when fetchClientToken needs a token: it fetches one for this order and paylink,
        // and getOrThrow turns a failed fetch into a thrown exception.
        tokenService.onTokenNeeded = {
            paymentService.fetchBraintreeToken(paymentModel.orderId, paymentModel.paylinkId).getOrThrow().getToken()
        }

        val internalFragment = InternalWindow()
        // The observer drives client setup, and later the return from PayPal, through this
        // fragment's lifecycle.
        internalFragment.attachObserver { FragmentLifecycleObserver(internalFragment) }

        // Hosted in the handler's fragment, so its onCreate starts setup and each onResume checks
        // for a pending PayPal return.
        navigateToFragment(fragment.childFragmentManager, internalFragment)
    }

    /**
     * Client-side Lifecycle
     */

    inner class FragmentLifecycleObserver(
        internalFragment: Fragment
    ) : InternalWindowObserver(internalFragment) {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            payPalLauncher = dependencies.createPayPalLauncher()
            // Setup runs on main and only the client construction moves to IO. Any failure,
            // including the token fetch, fails scope so that waiters stop, and is reported as
            // Failed.
            activityScope.launchInScope(dispatcherProvider.withMain()) {
                try {
                    val token = tokenService.fetchClientToken()
                    withContext(dispatcherProvider.withIo()) {
                        payPalClient = dependencies.createPayPalClient(
                            context,
                            token,
                            this@PaypalPaylinkHandler.fragment.getSiteUri(),
                            this@PaypalPaylinkHandler.fragment.getBraintreeScheme()
                        )
                    }
                    // Releases the awaits in onResume and startAuthorization, both of which depend
                    // on this single completion.
                    scope.complete(Unit)
                } catch (throwable: Throwable) {
                    scope.completeExceptionally(throwable)
                    setResult(PaymentState.Failed(throwable))
                }
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Set on every resume, whether or not a pending request exists.
            setResult(PaymentState.Processing)
            activityScope.launchInScope(dispatcherProvider.withMain()) {
                // There is nothing to handle unless startAuthorization stored a non-empty string.
                // After a return the value is cleared below, so later resumes stop here.
                val pendingRequestString = repository.getString("PENDING_INTENT")?.takeIf { it.isNotEmpty() } ?: return@launchInScope
                val intent = fragment.requireActivity().intent
                try {
                    // onCreate's client setup may still be running when onResume fires, so this
                    // waits for it. A setup error is reported instead of handling the return.
                    scope.await()
                } catch (throwable: Throwable) {
                    setResult(PaymentState.Failed(throwable))
                    return@launchInScope
                }

                val pendingRequest = PayPalPendingRequest.Started(requireNotNull(pendingRequestString))
                // The stored request is handled once; an empty value marks it as consumed.
                repository.putString("PENDING_INTENT", "")
                // The activity intent and the stored request decide the outcome: Success moves on
                // to tokenizing, Failure is reported, and NoResult is reported as Canceled.
                when (val paymentAuthResult = payPalLauncher.handleReturnToApp(pendingRequest, intent)) {
                    is PayPalPaymentAuthResult.Success -> {
                        handleAuthSuccess(paymentAuthResult)
                    }
                    is PayPalPaymentAuthResult.Failure -> {
                        setResult(PaymentState.Failed(paymentAuthResult.error))
                    }
                    is PayPalPaymentAuthResult.NoResult -> {
                        setResult(PaymentState.Canceled)
                    }
                }
            }
        }
    }

    /**
     * Warning! Runs in IO thread.
     */
    fun startAuthorization(paymentModel: PaypalPaylinkOrder) {
        // Waits for the client built in onCreate. On error, the message and cause of the thrown
        // error are rewrapped in a new Exception.
        activityScope.launchInScope(dispatcherProvider.withIo()) {
            try {
                scope.await()
            } catch (throwable: Throwable) {
                setResult(PaymentState.Failed(Exception(throwable.message, throwable.cause)))
                return@launchInScope
            }
            // The total is sent in its string form; for example, a grandTotal of 12.5 becomes the
            // amount "12.5".
            val request = PayPalCheckoutRequest(paymentModel.grandTotal.toString(), false).apply {
                currencyCode = paymentModel.currencyCode
                // The device's default locale in its toString form, for example "en_US", is passed
                // as the locale code.
                localeCode = Locale.getDefault().toString()
                intent = PayPalPaymentIntent.AUTHORIZE
                userAction = PayPalPaymentUserAction.USER_ACTION_COMMIT
                isShippingAddressRequired = true
                billingAgreementDescription = "Your agreement description"
            }

            // The callback decides the path: a launchable request opens PayPal, and a failure ends
            // the flow as Failed.
            payPalClient.createPaymentAuthRequest(fragment.requireActivity(), request) { paymentAuthRequest ->
                when (paymentAuthRequest) {
                    is PayPalPaymentAuthRequest.ReadyToLaunch -> {

                        // Leaves the app for PayPal. The Started result carries the string that
                        // onResume needs to match the return.
                        val pppRequest = payPalLauncher.launch(fragment.requireActivity(), paymentAuthRequest)

                        when (pppRequest) {
                            is PayPalPendingRequest.Started -> {
                                // Stored from a main coroutine, the same context onResume reads it
                                // from after the user comes back.
                                activityScope.launchInScope(dispatcherProvider.withMain()) {
                                    repository
                                        .putString("PENDING_INTENT", pppRequest.pendingRequestString)
                                }
                            }
                            is PayPalPendingRequest.Failure -> setResult(PaymentState.Failed(pppRequest.error))
                        }
                    }
                    is PayPalPaymentAuthRequest.Failure -> {
                        setResult(PaymentState.Failed(paymentAuthRequest.error))
                    }
                }
            }
        }
    }

    fun handleAuthSuccess(
        success: PayPalPaymentAuthResult.Success
    ) {
        // Exchanges the approved auth result for a nonce. The inherited paymentModel is cast, so
        // it must hold a PaypalPaylinkOrder or the cast throws.
        payPalClient.tokenize(success) { payPalResult ->
            when (payPalResult) {
                is PayPalResult.Success -> {
                    processPaymentNonce(
                        paymentModel as PaypalPaylinkOrder,
                        payPalResult.nonce.string
                    )
                }
                is PayPalResult.Cancel -> {
                    setResult(PaymentState.Canceled)
                }
                is PayPalResult.Failure -> {
                    setResult(PaymentState.Failed(payPalResult.error))
                }
            }
        }
    }

    fun processPaymentNonce(
        model: PaypalPaylinkOrder,
        nonce: String
    ) {
        activityScope.launchInScope(dispatcherProvider.withMain()) {
            // Sends the nonce with the order and paylink ids and with card saving off. A failure
            // is reported with only its message carried into the new Exception.
            BraintreeProcessRequestBuilder()
                .orderId(model.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(model.paylinkId)
                .saveCreditCard(false)
                .run {
                    paymentService.processBraintreePayment(this)
                }
                .onSuccess {
                    setResult(PaymentState.Success())
                }.onFailure {
                    setResult(PaymentState.Failed(Exception(it.message)))
                }
        }
    }

    /**
     * First step of the flow: replaces scope, installs the token callback and opens the fragment
     * that builds the client.
     */
    override fun onModelReady(model: PaymentModel) = startPaylinkFlow(model as PaypalPaylinkOrder)

    /**
     * Relies on onModelReady having run first, since it awaits the scope that the fragment setup
     * completes.
     */
    override fun onPaymentStarted(model: PaymentModel) = startAuthorization(model as PaypalPaylinkOrder)
}
