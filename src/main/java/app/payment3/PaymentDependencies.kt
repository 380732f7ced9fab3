/*
 * Factory the payment flows build their Braintree clients, launchers, repositories and helpers
 * through, so a presenter depends on one PaymentDependencies; BraintreeSavedCardPresenter defaults
 * to BraintreeClientFactory. In that flow the authorization handed to a client factory is the
 * client token fetched first through the ClientTokenProvider.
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
import app.payment.flow.PaymentModelStateHolder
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
import kotlinx.coroutines.CompletableDeferred
import observer.ThreeDsComponentHolder
import threeds2.PaymentSettings
import webpayment.lifecycle.LinkProcessCallback

/**
 * What the payment flows make their clients, launchers and repositories with; BraintreeClientFactory
 * is the one the app uses.
 */
interface PaymentDependencies {
    /**
     * The saved-card flow asks for a new deferred per model and completes it once its 3-D Secure
     * client exists or failed.
     */
    fun createSupervisorJob(): CompletableDeferred<Unit>

    /**
     * The callback receives the challenge result; the saved-card flow tokenizes it there with the
     * 3-D Secure client.
     */
    fun createThreeDSecureLauncher(fragment: Fragment, callback: (ThreeDSecurePaymentAuthResult) -> Unit): ThreeDSecureLauncher

    fun createPayPalLauncher(): PayPalLauncher

    fun createPaymentDataSource(remoteSource: CoreV2): AdyenPaymentService

    fun createCardClient(context: Context, authorization: String): CardClient

    /**
     * Called in the saved-card flow only after the client token arrives, with that token as
     * authorization.
     */
    fun createThreeDSecureClient(context: Context, authorization: String): ThreeDSecureClient

    fun createPayPalClient(context: Context, authorization: String, appLinkReturnUrl: Uri, paymentToken: String?): PayPalClient

    fun createChromeLinkHandler(fragment: Fragment, linkProcess: LinkProcess, callback: LinkProcessCallback): PaymentLauncher

    /**
     * The saved-card flow sets the returned provider's onTokenNeeded hook, then reads the token
     * through fetchClientToken.
     */
    fun createSavedStateHandler(savedState: SavedStateRegistry.SavedStateProvider?): ClientTokenProvider

    fun createGooglePayLauncher(fragment: Fragment, callback: (GooglePayPaymentAuthResult) -> Unit): GooglePayLauncher

    fun createPaymentStateHolder(): ThreeDsComponentHolder

    fun createCardRepository(remoteSource: CoreV2): TranslationRepository

    fun createPayPalRepository(remoteSource: CoreV2): PaymentRequestHandler

    /**
     * The saved-card flow uses this repository to fetch the client token, tokenize the saved card
     * and process the payment.
     */
    fun createGooglePayRepository(remoteSource: CoreV2): BraintreeRepository

    fun createPaymentSettings(): PaymentSettings

    /**
     * Takes the same kind of authorization string as the card and 3-D Secure client factories.
     */
    fun createGooglePayClient(context: Context, authorization: String): GooglePayClient
}
