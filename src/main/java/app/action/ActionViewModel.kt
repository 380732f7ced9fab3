/*
 * Wraps a PaymentDelegate in a ViewModel so it lives through configuration changes. Calls to
 * PaymentActionHandler and IntentReceiver are forwarded to the delegate by Kotlin interface
 * delegation. The delegate is started with viewModelScope when the ViewModel is built, so it is
 * ready before any observe call. Callers observe it against their own lifecycle, and when the
 * ViewModel is cleared the delegate is cleared as well.
 */
package app.action

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.ComponentDelegateProvider
import app.payment.IntentReceiver
import app.payment.PaymentActionHandler
import app.payment.PaymentResultListener
import app.payment.delegate.PaymentDelegate
import checkout.factory.ComponentFactory
import dispatch.LogLevel
import dispatch.Logger2
import payment.qrcode.QrCodeComponentFactory

class ActionViewModel(
    override val delegate: PaymentDelegate,
    private val actionComponentEventHandler: PaymentResultListener
) : ViewModel(),
    PaymentActionHandler by delegate,
    IntentReceiver by delegate,
    ComponentDelegateProvider {

    init {
        delegate.initialize(viewModelScope)
    }

    fun getEventHandler(): PaymentResultListener = actionComponentEventHandler

    fun observe(lifecycleOwner: LifecycleOwner, callback: (delegate: PaymentDelegate) -> Unit) {
        delegate.observe(lifecycleOwner, viewModelScope, callback)
    }

    override fun onCleared() {
        super.onCleared()
        val level = LogLevel.DEBUG
        if (Logger2.logger.isLoggable(level)) {
            // тег: "CO." + имя внешнего класса без суффикса "Kt"
            val fullClassName = ActionViewModel::class.java.name
            // For "app.action.ActionViewModel", substringBefore('$') leaves the name unchanged,
            // substringAfterLast('.') gives "ActionViewModel", and the tag becomes
            // "CO.ActionViewModel".
            val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
            val tag = "CO." + if (simpleClassName.isEmpty()) fullClassName else simpleClassName.removeSuffix("Kt")
            Logger2.logger.log(level, tag, "onCleared", null)
        }
        // Runs after the log line and after super.onCleared(), once viewModelScope has already
        // been cancelled.
        delegate.onCleared()
    }

    companion object {
        /**
         * Created once, when the companion object is first accessed, and shared by every instance.
         */
        val defaultConfig: ComponentFactory = QrCodeComponentFactory()
    }
}
