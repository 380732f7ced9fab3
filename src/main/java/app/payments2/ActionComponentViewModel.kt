/*
 * Exposes an action-handling delegate through a ViewModel, so the delegate shares the ViewModel's
 * lifetime. Construction hands viewModelScope to the delegate. Handling and observing actions go
 * straight to the delegate. When the ViewModel is cleared it logs at debug level, then clears the
 * delegate.
 */
package app.payments2

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config6.ActionComponentDelegate
import app.country.picker.DelegateOwner
import app.payment.PaymentActionHandler
import app.payment.PaymentResultListener
import checkout.factory.ComponentFactory
import checkout.provider.DefaultComponentFactory
import com.adyen.checkout.components.core.action.Action
import dispatch.LogLevel
import dispatch.Logger2

class ActionComponentViewModel(
    override val delegate: ActionComponentDelegate,
    val actionComponentEventHandler: PaymentResultListener
) : ViewModel(), PaymentActionHandler, DelegateOwner {

    init {
        // The scope is attached at construction, so it is in place before any call can reach the
        // delegate; viewModelScope is cancelled when the ViewModel is cleared.
        delegate.attachScope(viewModelScope)
    }

    override val actions get() = delegate.actions

    override fun handleAction(action: Action, activity: Activity) {
        delegate.handleAction(action, activity)
    }

    fun observeActions(lifecycleOwner: LifecycleOwner, callback: (PaymentActionResolution?) -> Unit) =
        delegate.observe(lifecycleOwner, viewModelScope, callback)

    override fun onCleared() {
        super.onCleared()
        val level = LogLevel.DEBUG
        if (Logger2.instance.shouldLog(level)) {
            val fullClassName = ActionComponentViewModel::class.java.name
            // Tag is "CO." plus the outer class's simple name without a "Kt" suffix
            val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
            // For app.payments2.ActionComponentViewModel this yields
            // "CO.ActionComponentViewModel"; the full name is used only when the simple name comes
            // out empty.
            val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
            Logger2.instance.log(level, tag, "onCleared", null)
        }
        // Runs after the log line, as the last step of clearing.
        delegate.clear()
    }

    companion object {
        @JvmField
        val FACTORY: ComponentFactory = DefaultComponentFactory()
    }

}
