package app.payment.braintree

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import com.braintreepayments.api.paypal.PayPalVaultRequest
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.payment.gateway.fragment.InternalWindow
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.payment.gateway.model.PaypalSubscribeOrder
import app.common.attachObserver
import app.common.getBraintreeScheme
import app.common.getSiteUri
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment.adyen.PaymentServiceImp
import ui.window.InternalWindowObserver
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import java.util.Locale
import kotlinx.coroutines.withContext

/**
 * Runs a PayPal vault flow through Braintree in stages. onModelReady shows a hosting fragment, and
 * that fragment's lifecycle builds the PayPal client. onPaymentStarted opens PayPal, onResume
 * picks up the return, and the resulting nonce is sent to the backend. Every outcome is reported
 * through setResult.
 */
class PaypalSubscribeStrategy(
    private val dependencies: PaymentDependencies = BraintreeClientFactory
) : PaymentServiceImp() {

    /**
     * onModelReady assigns onTokenNeeded before it shows the fragment whose onCreate calls
     * fetchClientToken, so the token source is in place when it is first needed.
     */
    val tokenRepository by lazy { dependencies.createSavedStateHandler(saveStateManager) }
    private val paymentRepository by lazy { dependencies.createGooglePayRepository(coreService) }

    // Completed once the PayPal client has been created
    @Volatile
    private var scope = dependencies.createSupervisorJob()

    /**
     * Assigned only in TokenFetchCoroutine. startPayPalAuthBlock and ReturnIntentCoroutine await
     * scope before reading it, and tokenizePayment is reached only after that await.
     */
    private lateinit var payPalClient: PayPalClient
    /**
     * Assigned in the hosting fragment's onCreate. handleAuthRequest and ReturnIntentCoroutine
     * read it.
     */
    private lateinit var payPalLauncher: PayPalLauncher

    object VaultRequestFactory {

        fun createVaultRequest(): PayPalVaultRequest {
            return PayPalVaultRequest(false).apply {
                // Locale.toString joins language and country with an underscore, so a German
                // device in Germany sends "de_DE".
                localeCode = Locale.getDefault().toString()
                billingAgreementDescription = "Example Club subscription"
            }
        }
    }

    /**
     * Ties client setup and return handling to the lifecycle of the fragment shown by
     * onModelReady.
     */
    inner class LifecycleCallbacks(
        internalFragment: Fragment
    ) : InternalWindowObserver(internalFragment) {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)

            // Created before the token coroutine starts, so it exists even while client creation
            // is still pending.
            payPalLauncher = dependencies.createPayPalLauncher()

            activityScope.launchInScope(dispatcherProvider.main()) {
                TokenFetchCoroutine(this@LifecycleCallbacks).run()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)

            // This is reported on every resume, before checking whether a PayPal return is
            // pending, including the first resume after creation.
            setResult(PaymentState.Processing)

            activityScope.launchInScope(dispatcherProvider.main()) {
                ReturnIntentCoroutine(this@LifecycleCallbacks).run()
            }
        }

        private inner class TokenFetchCoroutine(
            private val lifecycle: LifecycleCallbacks
        ) {
            suspend fun run() {
                try {
                    val token = tokenRepository.fetchClientToken()

                    // Only client construction runs on the IO context. Token fetching runs on the
                    // main dispatcher that launched this coroutine.
                    withContext(dispatcherProvider.ioContext()) {
                        payPalClient = dependencies.createPayPalClient(
                            lifecycle.context,
                            token,
                            fragment.getSiteUri(),
                            fragment.getBraintreeScheme()
                        )
                    }

                    // Completing scope releases every coroutine suspended in scope.await.
                    scope.complete(Unit)
                } catch (e: Throwable) {
                    // Waiters receive this same throwable from await and report Failed themselves,
                    // so failure also reaches flows started later.
                    scope.completeExceptionally(e)
                    setResult(PaymentState.Failed(e))
                }
            }
        }

        private inner class ReturnIntentCoroutine(
            private val lifecycle: LifecycleCallbacks
        ) {
            suspend fun run() {
                // With nothing stored, or only the empty marker left by a previous return, an
                // ordinary resume ends here.
                val pendingRequestString = repository.getString("PENDING_INTENT")?.takeIf { it.isNotEmpty() } ?: return

                val fragmentActivity = lifecycle.fragment.requireActivity()
                // When the app is reopened from PayPal, the activity intent carries the return
                // data that handleReturnToApp reads.
                val returnIntent: Intent? = fragmentActivity.intent

                try {
                    // The app can resume from PayPal before the client is rebuilt, so tokenizing
                    // must wait for TokenFetchCoroutine to finish.
                    scope.await()
                } catch (e: Throwable) {
                    setResult(PaymentState.Failed(e))
                    return
                }

                val pendingRequest = PayPalPendingRequest.Started(requireNotNull(pendingRequestString))
                val launcher = payPalLauncher
                val paymentAuthResult = launcher.handleReturnToApp(pendingRequest, returnIntent!!)
                // The stored request is handled once; an empty value marks it as consumed.
                repository.putString("PENDING_INTENT", "")

                // Only Success continues to tokenizing. The other two branches end the flow with a
                // result.
                when (paymentAuthResult) {
                    is PayPalPaymentAuthResult.Success -> tokenizePayment(
                        success = paymentAuthResult
                    )

                    // if something goes wrong notify user
                    is PayPalPaymentAuthResult.Failure -> setResult(PaymentState.Failed(paymentAuthResult.error))

                    // if the user cancels out of the app (e.g. back to browser, back to app)
                    is PayPalPaymentAuthResult.NoResult -> setResult(PaymentState.Canceled)
                }
            }
        }
    }

    fun onModelReady(paymentModel: PaypalSubscribeOrder) {
        // A fresh completable job per model stops an earlier completion or failure from letting
        // awaits pass before the new client exists.
        scope = dependencies.createSupervisorJob()

        // Runs only when fetchClientToken calls it. getOrThrow turns a failed backend call into an
        // exception, which the catch in TokenFetchCoroutine reports as Failed.
        tokenRepository.onTokenNeeded = {
            paymentRepository.fetchBraintreeToken(
                orderId = paymentModel.orderId,
                paylinkId = paymentModel.paylinkId
            ).getOrThrow().getToken()
        }

        val fragment = InternalWindow()

        fragment.attachObserver {
            LifecycleCallbacks(fragment)
        }

        val fragmentManager: FragmentManager = childManager
        // Attaching the fragment starts its lifecycle, which triggers the onCreate setup above.
        navigateToFragment(fragmentManager, fragment)
    }

    fun onPaymentStarted(paymentModel: PaypalSubscribeOrder) {
        // Launched on the IO context because it may suspend in await until the client exists.
        activityScope.launchInScope(dispatcherProvider.ioContext()) {
            startPayPalAuthBlock()
        }
    }

    private suspend fun startPayPalAuthBlock() {
        try {
            // If client creation failed, await rethrows that error and the flow ends as Failed
            // without contacting PayPal.
            scope.await()
        } catch (e: Throwable) {
            setResult(PaymentState.Failed(e))
            return
        }

        val payPalVaultRequest = VaultRequestFactory.createVaultRequest()
        val client = payPalClient

        // The request result comes back asynchronously through this callback, not as a return
        // value.
        client.createPaymentAuthRequest(
            fragment.requireActivity(),
            payPalVaultRequest
        ) { payPalPaymentAuthRequestResult ->
            handleAuthRequest(payPalPaymentAuthRequestResult)
        }
    }

    private fun handleAuthRequest(
        payPalPaymentAuthRequestResult: PayPalPaymentAuthRequest
    ) {
        // Only ReadyToLaunch and Failure are acted on. Any other request type produces no result
        // here.
        if (payPalPaymentAuthRequestResult is PayPalPaymentAuthRequest.ReadyToLaunch) {
            val launcher = payPalLauncher
            val requestResult = launcher.launch(fragment.requireActivity(), payPalPaymentAuthRequestResult)

            // Started means PayPal was opened outside the app, so its request string must be saved
            // before the user comes back.
            if (requestResult is PayPalPendingRequest.Started) {
                activityScope.launchInScope(dispatcherProvider.main()) {
                    SavePendingRequestCoroutine(requestResult).run()
                }
            } else if (requestResult is PayPalPendingRequest.Failure) {
                // handle error
                setResult(PaymentState.Failed(requestResult.error))
            }
        } else if (payPalPaymentAuthRequestResult is PayPalPaymentAuthRequest.Failure) {
            // handle error
            setResult(PaymentState.Failed(payPalPaymentAuthRequestResult.error))
        }
    }

    override val type: PaymentType
        get() = PaymentType.PAYPAL_SUBSCRIBE

    /**
     * Created only from the Started branch of handleAuthRequest, so the cast in run holds.
     */
    private inner class SavePendingRequestCoroutine(
        private val request: PayPalPendingRequest
    ) {
        suspend fun run() {
            val pendingRequestString = (request as PayPalPendingRequest.Started).pendingRequestString
            // Persisting the string lets ReturnIntentCoroutine rebuild the pending request on
            // resume, after the user has left the app for PayPal.
            repository.putString("PENDING_INTENT", pendingRequestString)
        }
    }

    /**
     * Within this class it is called only from ReturnIntentCoroutine, after scope has completed.
     */
    fun tokenizePayment(success: PayPalPaymentAuthResult.Success) {
        val client = payPalClient

        client.tokenize(success) { payPalResult: PayPalResult ->
            onTokenize(
                payPalResult = payPalResult
            )
        }
    }

    private fun onTokenize(payPalResult: PayPalResult) {
        when (payPalResult) {
            // if the tokenization process was successful, send the nonce to your server to execute a transaction
            is PayPalResult.Success -> processSubscription(
                order = paymentModel as PaypalSubscribeOrder,
                paymentMethodNonce = payPalResult.nonce.string
            )

            // if something goes wrong, notify user
            is PayPalResult.Failure -> setResult(PaymentState.Failed(payPalResult.error))
            // if the user cancels out of the app (e.g. back to browser, back to app)
            is PayPalResult.Cancel -> setResult(PaymentState.Canceled)
        }
    }

    /**
     * Moves the backend call into activityScope on the main dispatcher, because the tokenize
     * callback is not a coroutine.
     */
    private fun processSubscription(order: PaypalSubscribeOrder, paymentMethodNonce: String) {
        activityScope.launchInScope(dispatcherProvider.main()) {
            SubscribeProcessCoroutine(order, paymentMethodNonce).run()
        }
    }

    /**
     * The cast narrows to this flow's model type. Any other PaymentModel throws ClassCastException
     * here.
     */
    override fun onModelReady(model: PaymentModel) {
        onModelReady(model as PaypalSubscribeOrder)
    }

    /**
     * Same narrowing as onModelReady, so this strategy accepts only PaypalSubscribeOrder models.
     */
    override fun onPaymentStarted(model: PaymentModel) {
        onPaymentStarted(model as PaypalSubscribeOrder)
    }

    private inner class SubscribeProcessCoroutine(
        private val order: PaypalSubscribeOrder,
        private val paymentMethodNonce: String
    ) {
        suspend fun run() {
            // Only the nonce, order and paylink identifiers go to the backend, with card saving
            // turned off.
            val braintreeProcessRequest = BraintreeProcessRequestBuilder()
                .orderId(order.orderId)
                .paymentMethodNonce(paymentMethodNonce)
                .paylinkId(order.paylinkId)
                .saveCreditCard(false)

            // processBraintreePayment returns a Result, and exactly one of onSuccess or onFailure
            // runs.
            paymentRepository.processBraintreePayment(braintreeProcessRequest)
                .onSuccess {
                    setResult(PaymentState.Success())
                }
                .onFailure { e ->
                    setResult(PaymentState.Failed(Exception(e.message)))
                }
        }
    }
}
