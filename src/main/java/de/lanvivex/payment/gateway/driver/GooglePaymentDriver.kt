/*
 * Runs a Google Pay payment through Braintree and reports its outcome as a PaymentStatus.
 * startPayment attaches a WitchFragment whose observer builds the gateway client and
 * GooglePayClient when that fragment is created, and requestPayment needs that client.
 * requestPayment checks readiness and then asks for payment of the cart total. The driver then
 * receives either onNonce, which removes the fragment and sends the nonce to the server, or
 * onError, which removes it and reports failure. onProcessResult maps the server reply to a
 * status.
 */
package de.lanvivex.payment.gateway.driver

import androidx.fragment.app.Fragment

import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants

import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.domain.braintree.data.BraintreeProcessResult
import de.lanvivex.payment.gateway.fragment.WitchFragment
import de.lanvivex.payment.gateway.model.GoogleOrder

import unnamed.AppEnvironment
import unnamed.BraintreePaymentDriver
import unnamed.BuildType
import unnamed.FailureResult
import unnamed.GatewayClient
import unnamed.GooglePayResultListener
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHolder
import unnamed.PaymentStatus
import app.payment.flow.PaymentType
import unnamed.ProcessResult

class GooglePaymentDriver : BraintreePaymentDriver<GoogleOrder>(), GooglePayResultListener {

    private val type = PaymentType.GOOGLE

    private lateinit var googlePayClient: GooglePayClient

    object GooglePayRequestFactory {

        private const val BRAINTREE_GOOGLE_ID = "YOUR_GOOGLE_MERCHANT_ID"

        /**
         * Builds a request for the cart total in the given currency with a final total price
         * status; the environment follows the build type.
         */
        fun createPayRequest(amount: Double, currencyCode: String): GooglePayRequest {
            val mRequest = GooglePayRequest()
            mRequest.K(createTransactionInfo(amount, currencyCode))
            mRequest.z(getEnvironment())
            mRequest.x(true)
            mRequest.E(BRAINTREE_GOOGLE_ID)
            return mRequest
        }

        private fun getEnvironment(): String {
            // Only release builds use "PRODUCTION"; every other build type gets "TEST".
            return when (AppEnvironment.buildType()) {
                BuildType.RELEASE -> "PRODUCTION"
                else -> "TEST"
            }
        }

        private fun createTransactionInfo(amount: Double, currencyCode: String): TransactionInfo {
            // The amount is formatted with Double.toString, so 19.99 becomes "19.99" and 20.0
            // becomes "20.0".
            return TransactionInfo.newBuilder()
                .c(amount.toString())
                .d(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .b(currencyCode)
                .build()
        }

    }

    override fun getType(): PaymentType {
        return type
    }

    override fun startPayment(paymentModel: GoogleOrder) {
        val fragment = WitchFragment.newInstance()
        fragment.V().a(WitchFragmentObserver(fragment, paymentModel))
        startWitchFragment(this.fragment.childFragmentManager, fragment)
    }

    override fun requestPayment(paymentModel: GoogleOrder) {
        // Readiness is checked first; when it fails the error is wrapped in a new Exception and
        // passed to onError, so the fragment is removed and Failed is reported.
        googlePayClient.m(fragment.requireActivity()) { isReady, error ->
            if (isReady) {
                googlePayClient.p(
                    fragment.requireActivity(),
                    GooglePayRequestFactory.createPayRequest(
                        paymentModel.cart.grandTotal,
                        paymentModel.cart.currencyCode
                    )
                )
            } else {
                onError(Exception(error))
            }
        }
    }


    override fun onError(error: Exception) {
        removeWitchFragment()
        onProcessPayment(PaymentStatus.Failed(Exception(error.message)))
    }

    override fun onNonce(paymentMethodNonce: PaymentMethodNonce) {
        removeWitchFragment()
        processPayment(
            presentedOrder,
            paymentMethodNonce.string
        )
    }

    /**
     * Results that are neither BraintreeProcessResult nor FailureResult report no status.
     */
    override fun onProcessResult(result: ProcessResult) {
        if (result is BraintreeProcessResult) {
            onProcessPayment(PaymentStatus.Success())
        } else if (result is FailureResult) {
            onProcessPayment(PaymentStatus.Failed(Exception(result.message)))
        }
    }

    /**
     * Google Pay payments always send saveCreditCard false, and both ids come from order.
     */
    fun processPayment(order: GoogleOrder, nonce: String) {
        presenter.sendProcessRequest(
            BraintreeProcessRequestBuilder()
                .orderId(order.orderId)
                .paymentMethodNonce(nonce)
                .paylinkId(order.paylinkId)
                .saveCreditCard(false)
        )
    }

    private inner class WitchFragmentObserver constructor(
        private val fragment: Fragment,
        private val order: GoogleOrder
    ) : LifecycleCallbacks {

        override fun onCreate(owner: LifecycleHolder) {
            super.onCreate(owner)
            // Token requests use the order captured in startPayment rather than presentedOrder.
            tokenProvider.setOnTokenRequested { convertData ->
                presenter.requestClientToken(
                    order.orderId,
                    order.paylinkId,
                    convertData
                )
            }
            gatewayClient = GatewayClient(fragment.v9(), tokenProvider)

            googlePayClient = GooglePayClient(fragment, gatewayClient)
            googlePayClient.s(this@GooglePaymentDriver)
        }
    }
}
