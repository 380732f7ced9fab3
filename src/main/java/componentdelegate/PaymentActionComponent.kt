/*
 * launchAction stores the action's payment data and opens its url. handleIntent later parses the
 * return intent and pairs the details with that stored data, so launchAction has to run first.
 * Every result, success or error, goes into one channel, which getResultFlow and observe read.
 */
package componentdelegate

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import action.ErrorResult
import app.exception.BaseException
import app.payment.PaymentResult
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.internal.ActionObserverRepository
import com.adyen.checkout.components.core.internal.PaymentDataRepository
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.components.core.internal.ui.model.GenericComponentParams
import com.adyen.checkout.redirect.internal.data.api.NativeRedirectService
import com.adyen.checkout.ui.core.internal.DefaultRedirectHandler
import com.adyen.checkout.ui.core.internal.ui.ComponentViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Handles a redirect action: opens its url, and once the shopper comes back, reads the details from the return
 * intent and reports them with the payment data the action carried.
 */
class PaymentActionComponent(
    private val observerRepository: ActionObserverRepository,
    private val savedStateHandle: SavedStateHandle,
    private val componentParams: GenericComponentParams,
    private val redirectHandler: DefaultRedirectHandler,
    private val paymentDataRepository: PaymentDataRepository,
    private val nativeRedirectService: NativeRedirectService,
    private val analyticsManager: AnalyticsManager?,
) : ActionComponentDelegate {

    /**
     * The channel is buffered, so trySend succeeds without a collector until the buffer fills.
     * receiveAsFlow hands each result to one collector only, not to all of them.
     */
    private val resultChannel = Channel<PaymentResult>(Channel.BUFFERED)
    private val resultFlow: Flow<PaymentResult> = resultChannel.receiveAsFlow()
    private val viewFlow = MutableStateFlow<ComponentViewType?>(null)

    override fun getState() = componentParams

    /**
     * The given scope is ignored; results reach listeners through observe instead.
     */
    override fun setCallback(callback: CoroutineScope) = Unit

    override fun getEventFlow(): Flow<ComponentViewType?> = viewFlow

    override fun getResultFlow(): Flow<PaymentResult> = resultFlow

    override fun observe(owner: LifecycleOwner, scope: CoroutineScope, observer: ((Any?) -> Unit)?) {
        observerRepository.addObservers(resultFlow, owner, scope) { observer?.invoke(it) }
    }

    override fun launchAction(action: Action, activity: Activity) {
        // Any action that is not a redirect is reported as an error result, and nothing is
        // launched.
        if (action !is RedirectAction) {
            handleError(BaseException("Unsupported action: ${action.type}"))
            return
        }
        // The payment data is stored before launching so that handleIntent can pair the parsed
        // details with it; a failed launch still leaves it stored.
        paymentDataRepository.paymentData = action.paymentData
        try {
            redirectHandler.launchUriRedirect(activity, action.url)
        } catch (e: RuntimeException) {
            handleError(BaseException("Redirect could not be opened", e))
        }
    }

    override fun handleIntent(intent: Intent) {
        try {
            // Only an IllegalArgumentException from parsing becomes an error result; any other
            // exception propagates to the caller.
            val details = redirectHandler.parseRedirectResult(intent.data)
            resultChannel.trySend(PaymentResult.ActionDetails(ActionComponentData(paymentDataRepository.paymentData, details)))
        } catch (e: IllegalArgumentException) {
            handleError(BaseException(e.message ?: "Redirect result could not be read", e))
        }
    }

    override fun handleError(e: BaseException) {
        resultChannel.trySend(PaymentResult.Error(ErrorResult(e)))
    }

    override fun dispose() {
        // This removes the observers added in observe; the channel itself stays open.
        observerRepository.removeObservers()
    }
}
