/*
 * Implements PaymentDependencies by building payment clients, launchers and repositories on
 * request, and keeps no state of its own. Most methods wrap a single constructor and return a new
 * instance on each call, but createPaymentSettings hands back a shared object instead. Clients are
 * built from the Context and authorization string passed in. Launchers are bound to the given
 * Fragment and result callback. Repositories are built from whatever CoreV2 remote source the
 * caller supplies, so the caller decides what is shared and how long each object lives.
 */
package app.payment3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry
import app.braintree.BraintreeRepository
import app.braintree2.ClientTokenProvider
import app.flow.exec.PaymentRequestHandler
import app.payment.adyen2.AdyenPaymentService
import app.translation4.TranslationRepository
import com.braintreepayments.api.card.CardClient
import com.braintreepayments.api.googlepay.GooglePayClient
import com.braintreepayments.api.googlepay.GooglePayLauncher
import com.braintreepayments.api.googlepay.GooglePayPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.threedsecure.ThreeDSecureClient
import com.braintreepayments.api.threedsecure.ThreeDSecureLauncher
import com.braintreepayments.api.threedsecure.ThreeDSecurePaymentAuthResult
import de.lanvivex.core.CoreV2
import de.lanvivex.payment.chrome.LinkProcess
import de.lanvivex.payment.chrome.PaymentLauncher
import observer.ThreeDsComponentHolder
import app.payment.flow.PaymentModelStateHolder
import threeds2.ThreeDSVersionProviderImpl
import threeds2.PaymentSettings
import kotlinx.coroutines.CompletableDeferred
import webpayment.lifecycle.LinkProcessCallback

object BraintreeClientFactory : PaymentDependencies {

    /**
     * Returns a new deferred that is not yet completed, and nothing in this object ever completes
     * it.
     */
    override fun createSupervisorJob(): CompletableDeferred<Unit> = CompletableDeferred()

    override fun createThreeDSecureLauncher(
        fragment: Fragment,
        callback: (ThreeDSecurePaymentAuthResult) -> Unit
    ): ThreeDSecureLauncher {
        // The callback receives the 3-D Secure authentication result for this fragment's launcher.
        return ThreeDSecureLauncher(fragment, callback)
    }

    override fun createPayPalLauncher(): PayPalLauncher = PayPalLauncher()

    override fun createPaymentDataSource(remoteSource: CoreV2): AdyenPaymentService =
        AdyenPaymentService(remoteSource)

    override fun createCardClient(context: Context, authorization: String): CardClient =
        CardClient(context, authorization)

    override fun createThreeDSecureClient(context: Context, authorization: String): ThreeDSecureClient =
        ThreeDSecureClient(context, authorization)

    override fun createPayPalClient(
        context: Context,
        authorization: String,
        appLinkReturnUrl: Uri,
        paymentToken: String?
    ): PayPalClient =
        PayPalClient(
            context,
            authorization,
            appLinkReturnUrl,
            paymentToken
        )

    override fun createChromeLinkHandler(
        fragment: Fragment,
        linkProcess: LinkProcess,
        callback: LinkProcessCallback
    ): PaymentLauncher {
        // The named arguments route the callback into PaymentLauncher's listener parameter.
        return PaymentLauncher(
            fragment = fragment,
            linkProcess = linkProcess,
            listener = callback
        )
    }

    /**
     * Any registry provider that is not a PaymentModelStateHolder, including null, reaches
     * ClientTokenProvider as null.
     */
    override fun createSavedStateHandler(savedState: SavedStateRegistry.SavedStateProvider?): ClientTokenProvider =
        ClientTokenProvider(
            savedState as? PaymentModelStateHolder
        )

    override fun createGooglePayLauncher(
        fragment: Fragment,
        callback: (GooglePayPaymentAuthResult) -> Unit
    ): GooglePayLauncher {
        // Same pattern as the 3-D Secure launcher: the fragment and result callback go straight to
        // the Google Pay launcher.
        return GooglePayLauncher(fragment, callback)
    }

    /**
     * A new holder is built on every call, so state carries over between payments only if the
     * caller keeps the instance.
     */
    override fun createPaymentStateHolder(): ThreeDsComponentHolder = ThreeDsComponentHolder()

    /**
     * The card, PayPal and Google Pay repository methods return TranslationRepository,
     * PaymentRequestHandler and BraintreeRepository respectively, and each is built around the
     * CoreV2 passed in.
     */
    override fun createCardRepository(remoteSource: CoreV2): TranslationRepository =
        TranslationRepository(remoteSource)

    override fun createPayPalRepository(remoteSource: CoreV2): PaymentRequestHandler =
        PaymentRequestHandler(remoteSource)

    override fun createGooglePayRepository(remoteSource: CoreV2): BraintreeRepository =
        BraintreeRepository(remoteSource)

    /**
     * Returns the same ThreeDSVersionProviderImpl on every call rather than a new instance.
     */
    override fun createPaymentSettings(): PaymentSettings = ThreeDSVersionProviderImpl

    /**
     * Built from the same Context and authorization pair as the other clients, and not tied to the
     * Google Pay launcher.
     */
    override fun createGooglePayClient(context: Context, authorization: String): GooglePayClient =
        GooglePayClient(context, authorization)
}
