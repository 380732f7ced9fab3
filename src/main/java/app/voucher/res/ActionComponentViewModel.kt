/*
 * Exposes a payment action delegate through a ViewModel. The delegate is attached to
 * viewModelScope at construction, and its actions flow is republished unchanged. Actions are
 * forwarded together with their activity, and observers are registered with a lifecycle owner.
 * When the ViewModel is cleared, it logs at debug level and then clears the delegate.
 */
package app.voucher.res

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.country.picker.BeldaZa
import kotlinx.coroutines.flow.Flow
import app.payment.PaymentActionHandler
import app.payment.PaymentResultListener
import checkout.factory.ComponentFactory
import com.adyen.checkout.components.core.action.Action
import dispatch.LogLevel
import dispatch.Logger2
import voucher.delegate.ActionComponentDelegate
import voucher.provider.VoucherComponentFactory

class ActionComponentViewModel(
    override val delegate: ActionComponentDelegate,
    val actionComponentEventHandler: PaymentResultListener
) : ViewModel(), PaymentActionHandler, BeldaZa {

    override val actions: Flow<Any?> = delegate.actions

    /**
     * Attaching in init ties the delegate's work to viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    init {
        delegate.attach(viewModelScope)
    }

    override fun handleAction(action: Action, activity: Activity) {
        delegate.handleAction(action, activity)
    }

    fun observeActions(
        lifecycleOwner: LifecycleOwner,
        callback: (Any?) -> Unit
    ) {
        delegate.observe(lifecycleOwner, viewModelScope, callback)
    }


    override fun onCleared() {
        super.onCleared()
        val level = LogLevel.DEBUG
        // The tag string is built only when debug logging is enabled.
        if (Logger2.logger.isLoggable(level)) {
            val name = ActionComponentViewModel::class.java.name
            // For app.voucher.res.ActionComponentViewModel, this yields ActionComponentViewModel.
            // Anything after a '$' is dropped first, and an empty result falls back to the full
            // name.
            val simpleName = name.substringBefore('$').substringAfterLast('.')
            // Tag is "CO." plus the outer class name without a trailing "Kt"
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            Logger2.logger.log(level, tag, "onCleared", null)
        }
        delegate.clear()
    }

    companion object {
        /**
         * JvmField exposes the default factory as a static field to Java callers.
         */
        @JvmField
        val DEFAULT_CONFIG: ComponentFactory = VoucherComponentFactory()
    }
}
