/*
 * Wraps a ChainedRequestListener in a ViewModel so that payment action handling lives as long as
 * the ViewModel does. The delegate provides the PaymentActionHandler, BeldaZa and IntentReceiver
 * implementations. It is bound to viewModelScope on creation and disposed when the ViewModel is
 * cleared.
 */
package checkout.action

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.country.picker.BeldaZa
import app.payment.IntentReceiver
import app.payment.PaymentActionHandler
import app.payment.PaymentResultListener
import checkout.dropin.DropInActionComponentFactory
import checkout.factory.ComponentFactory
import com.adyen.checkout.components.core.PaymentComponentState
import dispatch.LogLevel
import dispatch.Logger2
import request.listeners.ChainedRequestListener

class GenericActionViewModel internal constructor(
    private val genericActionDelegate: ChainedRequestListener,
    private val actionComponentEventHandler: PaymentResultListener
) : ViewModel(), PaymentActionHandler by genericActionDelegate, BeldaZa by genericActionDelegate, IntentReceiver by genericActionDelegate {

    companion object {
        /**
         * The default [ComponentFactory] implementation.
         */
        @JvmField
        val defaultOptions: ComponentFactory = DropInActionComponentFactory()
    }

    init {
        // Binding in init gives the delegate its scope before observe or any delegated method can
        // be called.
        genericActionDelegate.bindScope(viewModelScope)
    }

    fun getActionComponentEventHandler(): PaymentResultListener = actionComponentEventHandler

    fun observe(lifecycleOwner: LifecycleOwner, callback: (PaymentComponentState<*>) -> Unit) {
        // The delegate gets both the caller's lifecycle owner and viewModelScope, so updates are
        // tied to both lifetimes.
        genericActionDelegate.observe(lifecycleOwner, viewModelScope, callback)
    }

    override fun onCleared() {
        super.onCleared()
        val level = LogLevel.DEBUG
        // The tag is built only when DEBUG output is loggable, which skips the string work
        // otherwise.
        if (Logger2.logger.isLoggable(level)) {
            // Tag is "CO." followed by the simple name of the outer class
            val fullClassName = GenericActionViewModel::class.java.name
            // For checkout.action.GenericActionViewModel, this yields the tag
            // "CO.GenericActionViewModel".
            val className = fullClassName.substringBefore('$').substringAfterLast('.')
            val tag = "CO." + if (className.isEmpty()) fullClassName else className.removeSuffix("Kt")
            Logger2.logger.log(level, tag, "onCleared", null)
        }
        // Disposal runs after the log call, as the last step of clearing.
        genericActionDelegate.dispose()
    }
}
