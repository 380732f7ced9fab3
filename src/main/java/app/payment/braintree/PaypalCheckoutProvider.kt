/*
 * Runs a PayPal checkout through Braintree inside an internal window fragment. startCheckout
 * resets the readiness deferred, installs the token callback and shows the window. The window's
 * observer creates the launcher in onCreate, builds the PayPal client from a fetched client token
 * and then completes the deferred. startCheckoutAsync waits on that deferred, builds an authorize
 * request and launches the PayPal flow, storing the pending request string under "PENDING_INTENT".
 * In onResume a stored string is turned back into an auth result, which is tokenized on success or
 * reported through setResult.
 */
package app.payment.braintree

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.braintree.BraintreeRepository
import app.braintree2.ClientTokenProvider
import app.common.attachObserver
import app.common.getBraintreeScheme
import app.common.getSiteUri
import app.payment.adyen.PaymentServiceImp
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import dispatchers.withIo
import dispatchers.withMain
import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPaymentIntent
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import de.lanvivex.payment.gateway.fragment.InternalWindow
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.payment.gateway.model.PaypalCheckoutOrder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import ui.window.InternalWindowObserver
import java.util.Locale

/**
 * Dependencies default to BraintreeClientFactory, so clients, launchers and repositories can be
 * supplied by another PaymentDependencies.
 */
class PaypalCheckoutProvider(
    private val dependencies: PaymentDependencies = BraintreeClientFactory,
) : PaymentServiceImp() {

    // Lifecycle-dependent helpers
    lateinit var payPalClient: PayPalClient
    /**
     * payPalLauncher is assigned in FragmentObserver.onCreate. payPalClient is assigned only after
     * the client token arrives, so it must not be read before state completes; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var payPalLauncher: PayPalLauncher

    // Completed once the PayPal client has been created
    @Volatile
    private var state: CompletableDeferred<Unit> = dependencies.createSupervisorJob()

    /**
     * Lazy, so coreService is read on first use rather than at construction.
     */
    private val tokenService: BraintreeRepository by lazy {
        dependencies.createGooglePayRepository(coreService)
    }

    /**
     * startCheckout sets onTokenNeeded on this provider before the window is shown, which is
     * before onCreate calls fetchClientToken.
     */
    val tokenRepository: ClientTokenProvider by lazy {
        dependencies.createSavedStateHandler(saveStateManager)
    }

    override val type: PaymentType = PaymentType.PAYPAL_CHECKOUT

    override fun onModelReady(paymentModel: PaymentModel) {
        // The cast throws ClassCastException for any model that is not a PaypalCheckoutOrder.
        startCheckout(paymentModel as PaypalCheckoutOrder)
    }

    override fun onPaymentStarted(paymentModel: PaymentModel) {
        startCheckoutAsync(paymentModel as PaypalCheckoutOrder)
    }

    fun startCheckout(paymentModel: PaypalCheckoutOrder) {
        // A fresh deferred per checkout keeps a previous completion or failure from satisfying
        // this run's awaits.
        state = dependencies.createSupervisorJob()
        // getOrThrow rethrows a failed token fetch to whoever invokes the callback.
        tokenRepository.onTokenNeeded = {
            tokenService.fetchBraintreeToken(null, null).getOrThrow().getToken()
        }

        val window = InternalWindow()
        window.attachObserver { _ ->
            FragmentObserver(window)
        }
        navigateToFragment(fragment.childFragmentManager, window)
    }

    fun startCheckoutAsync(paymentModel: PaypalCheckoutOrder) {
        activityScope.launchInScope(dispatcherProvider.withIo()) {
            try {
                state.await() // Wait until client is initialized
            } catch (e: Throwable) {
                setResult(PaymentState.Failed(e))
                return@launchInScope
            }

            // The total is passed as its string form, so 12.5 becomes "12.5".
            val request = PayPalCheckoutRequest(paymentModel.grandTotal.toString(), false)
            request.currencyCode = paymentModel.currencyCode
            // Locale.toString gives a code such as "en_US".
            request.localeCode = Locale.getDefault().toString()
            request.shippingAddressRequired = true
            request.intent = PayPalPaymentIntent.AUTHORIZE

            // The result arrives in a callback and is handed to onAuthRequest.
            payPalClient.createPaymentAuthRequest(fragment.requireContext(), request) { result ->
                onAuthRequest(result)
            }
        }
    }

    private fun onAuthRequest(request: PayPalPaymentAuthRequest) {
        when (request) {
            is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                val pendingRequest = payPalLauncher.launch(fragment.requireActivity(), request)
                when (pendingRequest) {
                    is PayPalPendingRequest.Started -> {
                        activityScope.launchInScope(dispatcherProvider.withMain()) {
                            // The pending string is persisted so that onResume can finish the flow
                            // after the user returns to the app.
                            repository.putString("PENDING_INTENT", pendingRequest.pendingRequestString)
                        }
                    }
                    is PayPalPendingRequest.Failure -> {
                        // A launch failure ends the checkout immediately, with nothing stored.
                        setResult(PaymentState.Failed(pendingRequest.error))
                    }
                }
            }
            is PayPalPaymentAuthRequest.Failure -> {
                setResult(PaymentState.Failed(request.error))
            }
        }
    }

    fun tokenize(authResult: PayPalPaymentAuthResult.Success) {
        // Called from onResume with a successful auth result; the outcome comes back through
        // handleTokenResult.
        payPalClient.tokenize(authResult) { result -> handleTokenResult(result) }
    }

    private fun handleTokenResult(tokenResult: PayPalResult) {
        when (tokenResult) {
            is PayPalResult.Success -> {
                val params = Bundle().apply {
                    // The nonce is handed back to the caller in the result bundle under
                    // "paypal_nonce".
                    putParcelable("paypal_nonce", tokenResult.nonce)
                }
                setResult(PaymentState.Success(params))
            }
            is PayPalResult.Cancel -> {
                setResult(PaymentState.Canceled)
            }
            is PayPalResult.Failure -> {
                setResult(PaymentState.Failed(tokenResult.error))
            }
        }
    }

    inner class FragmentObserver(private val internalFragment: Fragment) : InternalWindowObserver(internalFragment) {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)

            // The launcher is created at onCreate, before the client, so it exists by the time
            // onResume handles a return.
            payPalLauncher = dependencies.createPayPalLauncher()

            activityScope.launchInScope(dispatcherProvider.withMain()) {
                try {
                    // The token is fetched on the main dispatcher and the client is built on IO.
                    val token = tokenRepository.fetchClientToken()
                    withContext(dispatcherProvider.withIo()) {
                        payPalClient = dependencies.createPayPalClient(
                            context,
                            token,
                            fragment.getSiteUri(),
                            fragment.getBraintreeScheme(),
                        )
                    }
                    state.complete(Unit) // Mark client as ready
                } catch (e: Throwable) {
                    // Failing the deferred makes any coroutine awaiting it in startCheckoutAsync
                    // or onResume fail as well.
                    state.completeExceptionally(e)
                    setResult(PaymentState.Failed(e))
                }
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)

            activityScope.launchInScope(dispatcherProvider.withMain()) {
                // A null or empty value means no PayPal flow is pending, so ordinary resumes do
                // nothing. Empty counts too, because handling a return clears the key by writing
                // "".
                val intentString = repository.getString("PENDING_INTENT")?.takeIf { it.isNotEmpty() } ?: return@launchInScope

                val returnIntent = internalFragment.requireActivity().intent
                try {
                    state.await()
                } catch (e: Throwable) {
                    setResult(PaymentState.Failed(e))
                    return@launchInScope
                }

                setResult(PaymentState.Processing)
                // The key is cleared before the return is handled, so a later resume does not
                // process the same return again.
                repository.putString("PENDING_INTENT", "")
                val authResult: PayPalPaymentAuthResult = payPalLauncher.handleReturnToApp(
                    PayPalPendingRequest.Started(intentString),
                    returnIntent!!,
                )

                when (authResult) {
                    is PayPalPaymentAuthResult.Success -> {
                        tokenize(authResult)
                    }
                    is PayPalPaymentAuthResult.Failure -> {
                        setResult(PaymentState.Failed(authResult.error))
                    }
                    is PayPalPaymentAuthResult.NoResult -> {
                        // NoResult, such as the user coming back without finishing, is reported as
                        // a cancellation.
                        setResult(PaymentState.Canceled)
                    }
                }
            }
        }
    }
}
