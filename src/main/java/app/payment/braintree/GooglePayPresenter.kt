/*
 * Runs a Google Pay checkout through Braintree, from loading the order to reporting the final
 * payment state. onModelReady sets up a token source and mounts an InternalWindow; its observer
 * creates the launcher, fetches a client token, builds the GooglePayClient and then completes
 * pendingJob. onPaymentStarted waits on that job, checks that the device is ready, builds a
 * request with RequestFactory and opens the sheet. The launcher's result goes to tokenizeNonce and
 * then submitNonce, which posts the nonce to the order API, and setResult reports Success, Failed
 * or Canceled. onModelReady must run before onPaymentStarted, because googlePayClient is only
 * assigned once the job completes.
 */
package app.payment.braintree

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.googlepay.GooglePayClient
import com.braintreepayments.api.googlepay.GooglePayLauncher
import com.braintreepayments.api.googlepay.GooglePayPaymentAuthRequest
import com.braintreepayments.api.googlepay.GooglePayPaymentAuthResult
import com.braintreepayments.api.googlepay.GooglePayReadinessResult
import com.braintreepayments.api.googlepay.GooglePayRequest
import com.braintreepayments.api.googlepay.GooglePayResult
import com.braintreepayments.api.googlepay.GooglePayTotalPriceStatus
import payment.ui.PaymentHandler
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.payment.gateway.fragment.InternalWindow
import de.lanvivex.payment.gateway.model.GoogleOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import dispatchers.withIo
import dispatchers.withMain
import app.payment.flow.PaymentEnvironment
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import kotlinx.coroutines.withContext
import app.common.observeViewLifecycle
import ui.window.InternalWindowObserver
import resources.R
import app.payment.adyen.PaymentServiceImp

/**
 * Runs Google Pay payments through the Braintree SDK.
 */
class GooglePayPresenter(
    private val dependencies: PaymentDependencies = BraintreeClientFactory,
) : PaymentServiceImp() {

    /**
     * Built on first use from coreService, so the repository is not created until a token fetch or
     * a payment submit needs it.
     */
    private val orderApi by lazy { dependencies.createGooglePayRepository(coreService) }
    val tokenRepository by lazy { dependencies.createSavedStateHandler(saveStateManager) }
    /**
     * Both lateinit fields are assigned in PaymentLauncherObserver; reading either before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var googlePayLauncher: GooglePayLauncher
    private lateinit var googlePayClient: GooglePayClient
    /**
     * Resolved lazily, so the string is first read in onPaymentStarted, while the fragment is
     * attached.
     */
    private val merchantName by lazy { fragment.getString(R.string.lanvivex_company_name) }

    // Completed once the GooglePayClient has been created, or failed with the error that prevented it.
    @Volatile
    private var pendingJob = dependencies.createSupervisorJob()

    override val type: PaymentType = PaymentType.GOOGLE

    /**
     * Registers the Braintree token source for this order and mounts an [InternalWindow] inside the
     * hosting Fragment, whose observer sets up the Google Pay launcher and client.
     */
    override fun onModelReady(model: PaymentModel) {
        val paymentModel = model as GoogleOrder
        // A fresh job for each model keeps an earlier completion or failure from releasing a new
        // payment's await; the field is volatile so the IO coroutine sees the replacement.
        pendingJob = dependencies.createSupervisorJob()
        // The token lambda rethrows a failed fetch through getOrThrow instead of returning an
        // empty token.
        tokenRepository.onTokenNeeded = {
            orderApi.fetchBraintreeToken(paymentModel.orderId, paymentModel.paylinkId).getOrThrow().getToken()
        }
        val internalWindow = InternalWindow()
        // The observer is registered before the window is attached by navigateToFragment, so its
        // onCreate can set up the launcher and client.
        internalWindow.observeViewLifecycle {
            PaymentLauncherObserver(internalWindow)
        }
        navigateToFragment(fragment.childFragmentManager, internalWindow)
    }

    /**
     * Waits for the [GooglePayClient], then asks [GooglePayClient.isReadyToPay] whether the device can
     * present Google Pay. If it cannot, the payment fails with a message instead of showing the sheet.
     */
    override fun onPaymentStarted(model: PaymentModel) {
        val paymentModel = model as GoogleOrder
        activityScope.launchInScope(dispatcherProvider.withIo()) {
            try {
                // Suspends until the client exists; if client creation failed, await rethrows that
                // error, which is reported here and stops the payment.
                pendingJob.await()
            } catch (error: Throwable) {
                setResult(PaymentState.Failed(error))
                return@launchInScope
            }
            googlePayClient.isReadyToPay(fragment.requireActivity()) { result ->
                if (result is GooglePayReadinessResult.ReadyToPay) {
                    // The request carries the merchant name and the order total and currency, in
                    // the form RequestFactory gives them.
                    val request = RequestFactory.createRequest(
                        merchantName = merchantName,
                        grandTotal = paymentModel.grandTotal,
                        currencyCode = paymentModel.currencyCode
                    )
                    // For ReadyToLaunch, the launcher shows the sheet, and its outcome returns
                    // through the callback given to createGooglePayLauncher, which calls
                    // tokenizeNonce.
                    googlePayClient.createPaymentAuthRequest(request) { paymentAuthRequest ->
                        when (paymentAuthRequest) {
                            is GooglePayPaymentAuthRequest.ReadyToLaunch -> googlePayLauncher.launch(paymentAuthRequest)
                            is GooglePayPaymentAuthRequest.Failure -> setResult(
                                PaymentState.Failed(paymentAuthRequest.error)
                            )
                        }
                    }
                } else {
                    setResult(
                        PaymentState.Failed(Exception("Google Pay is not available on this device"))
                    )
                }
            }
        }
    }

    /**
     * On create, initialises the [GooglePayLauncher] for the window fragment and starts the coroutine
     * that fetches a Braintree client token and creates the [GooglePayClient] using [dependencies].
     */
    inner class PaymentLauncherObserver(
        private val internalFragment: Fragment
    ) : InternalWindowObserver(internalFragment) {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // Created in onCreate because a launcher that registers for activity results has to be
            // registered before its fragment starts.
            googlePayLauncher =
                dependencies.createGooglePayLauncher(internalFragment) { result -> tokenizeNonce(result) }
            internalFragment.lifecycleScope.launchInScope(dispatcherProvider.withMain()) {
                try {
                    val clientToken = tokenRepository.fetchClientToken()
                    // Only the client construction runs on IO; the token fetch and the job
                    // completion stay on the main dispatcher.
                    withContext(dispatcherProvider.withIo()) {
                        googlePayClient = dependencies.createGooglePayClient(context, clientToken)
                    }
                    pendingJob.complete(Unit)
                } catch (error: Throwable) {
                    pendingJob.completeExceptionally(error)
                    // Also reported here, since onPaymentStarted may not have been called yet to
                    // see the failed job.
                    setResult(PaymentState.Failed(error))
                }
            }
        }
    }

    /**
     * The [GooglePayLauncher] callback forwards to this method after the user confirms the
     * Google Pay sheet; the result is turned into a Braintree payment method nonce. A cancel or
     * a failure ends the payment with the matching state.
     */
    fun tokenizeNonce(success: GooglePayPaymentAuthResult) {
        googlePayClient.tokenize(success) { tokenizeResult ->
            when (tokenizeResult) {
                is GooglePayResult.Success -> submitNonce(
                    paymentModel as GoogleOrder,
                    tokenizeResult.nonce.string
                )
                is GooglePayResult.Failure -> setResult(PaymentState.Failed(tokenizeResult.error))
                is GooglePayResult.Cancel -> setResult(PaymentState.Canceled)
            }
        }
    }

    private fun submitNonce(order: GoogleOrder, nonce: String) {
        activityScope.launchInScope(dispatcherProvider.withMain()) {
            val request = BraintreeProcessRequestBuilder()
                .orderId(order.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(order.paylinkId)
                .saveCreditCard(false)
            // The response is a Result, so exactly one of the next two branches runs: success sets
            // Success, and failure passes its exception to Failed.
            val response = orderApi.processBraintreePayment(request)
            if (response.isSuccess) {
                setResult(PaymentState.Success())
            }
            response.exceptionOrNull()?.let { setResult(PaymentState.Failed(it)) }
        }
    }

    object RequestFactory {
        fun createRequest(
            merchantName: String,
            grandTotal: Double,
            currencyCode: String
        ): GooglePayRequest {
            val request = GooglePayRequest(
                currencyCode,
                grandTotal.toString(),
                GooglePayTotalPriceStatus.TOTAL_PRICE_STATUS_FINAL
            )
            // Only the RELEASE environment talks to production Google Pay; every other environment
            // value uses TEST.
            request.environment =
                if (PaymentHandler.environment == PaymentEnvironment.RELEASE) "PRODUCTION" else "TEST"
            // The sheet asks the payer for a billing address, and the merchant name set next is
            // shown on the sheet.
            request.isBillingAddressRequired = true
            request.googleMerchantName = merchantName
            return request
        }
    }
}
