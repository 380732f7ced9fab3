/*
 * Wraps an action component delegate in a ViewModel and forwards payment actions, new intents and
 * observers to it. The delegate gets viewModelScope in init and again through observe, so its work
 * ends with the ViewModel. In onCleared a debug log line is written if enabled, then the delegate
 * is disposed.
 */
package app.payment.action

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout2.CheckoutComponentFactory
import com.adyen.checkout.components.core.action.Action
import componentdelegate.ActionComponentDelegate
import com.adyen.checkout.ui.core.internal.ui.ViewableComponent
import checkout.factory.ComponentFactory
import com.adyen.checkout.core.AdyenLogLevel
import com.adyen.checkout.core.AdyenLogger
import app.payment.IntentReceiver
import app.payment.PaymentActionHandler
import app.payment.PaymentResultListener
import app.lifecycle.bridge.ActionHandler

class ActionViewModel(
    @get:JvmName("getComponentDelegate") val delegate: ActionComponentDelegate,
    val actionComponentEventHandler: PaymentResultListener,
) : ViewModel(), PaymentActionHandler, IntentReceiver, ViewableComponent {

    /**
     * Read once from the delegate when the ViewModel is constructed.
     */
    override val viewFlow = delegate.getEventFlow()

    override fun getDelegate(): ActionHandler = delegate

    init {
        delegate.setCallback(
            viewModelScope,
        )
    }

    override fun onNewIntent(intent: Intent) {
        delegate.handleIntent(intent)
    }

    override fun handleAction(action: Action, activity: Activity) {
        delegate.launchAction(action, activity)
    }

    fun observe(
        lifecycleOwner: LifecycleOwner,
        callback: (Any?) -> Unit,
    ) {
        delegate.observe(
            lifecycleOwner,
            viewModelScope,
            callback,
        )
    }

    override fun onCleared() {
        super.onCleared()
        val level = AdyenLogLevel.DEBUG
        if (AdyenLogger.logger.shouldLog(level)) {
            val fullName = ActionViewModel::class.java.name
            // Tag is "CO." followed by the simple class name without a "Kt" suffix
            val simpleName = fullName.substringBefore('$').substringAfterLast('.')
            // For this class the name has no '$' and no "Kt" suffix, so the tag is
            // "CO.ActionViewModel".
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else fullName
            AdyenLogger.logger.log(level, tag, "onCleared", null)
        }
        // Disposal runs whether or not the debug log was written.
        delegate.dispose()
    }

    companion object {
        /**
         * One shared factory instance, created when the companion object is first accessed.
         */
        val DEFAULT_CONFIG: ComponentFactory = CheckoutComponentFactory()
    }
}
