/*
 * Wraps an action component delegate in a ViewModel, so the delegate outlives its activity's
 * recreation. Provider builds the component or reuses the stored one through ViewModelProvider,
 * and passes the delegate's results to the caller's ActionHandler. onCleared disposes the
 * delegate.
 */
package threeds

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import action.ActionHandler
import app.lifecycle.bridge.ActionHandler as ComponentDelegateHandler
import app.checkout2.CheckoutComponentFactory
import app.payment.IntentReceiver
import app.payment.PaymentActionHandler
import app.payment.PaymentEventHandler
import app.payment.PaymentResult
import app.payment.PaymentResultListener
import app.utils.viewModelFactory
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.action.Action
import componentdelegate.ActionComponentDelegate

/**
 * The component that handles a 3D Secure 2 action. Every call goes to the delegate, which runs in viewModelScope.
 */
class ChallengeComponent(
    val componentDelegate: ActionComponentDelegate,
    val actionComponentEventHandler: PaymentResultListener,
) : ViewModel(), PaymentActionHandler, IntentReceiver {

    override fun getDelegate(): ComponentDelegateHandler = componentDelegate

    init {
        // This runs before any action can be launched, so the delegate already has the scope that
        // its work is tied to; that scope is cancelled when the ViewModel is cleared.
        componentDelegate.setCallback(viewModelScope)
    }

    override fun handleAction(action: Action, activity: Activity) {
        componentDelegate.launchAction(action, activity)
    }

    override fun onNewIntent(intent: Intent) {
        componentDelegate.handleIntent(intent)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposal follows super.onCleared() and happens when the activity's ViewModelStore is
        // cleared, not when the activity is merely recreated.
        componentDelegate.dispose()
    }

    class Provider {
        /**
         * One component per activity; its results go to callback for as long as the activity is started.
         */
        fun createForActivity(
            activity: ComponentActivity,
            configuration: Adyen3DS2Configuration,
            callback: ActionHandler,
        ): ChallengeComponent {
            // The 3DS2 configuration's environment and client key build the checkout
            // configuration, which also carries the 3DS2 settings as its action configuration.
            val checkoutConfiguration = CheckoutConfiguration(configuration.environment, configuration.clientKey) {
                addActionConfiguration(configuration)
            }
            val factory = viewModelFactory(activity, null) { savedStateHandle ->
                val delegate = CheckoutComponentFactory().createComponent(checkoutConfiguration, savedStateHandle, activity.application)
                ChallengeComponent(delegate, PaymentEventHandler())
            }
            // Returns the activity's stored component if there is one, so the factory runs only on
            // first creation, while the observer below is registered on every call.
            val component = ViewModelProvider(activity, factory)[ChallengeComponent::class.java]
            component.componentDelegate.observe(activity, component.viewModelScope) { result ->
                component.actionComponentEventHandler.onResult(result as PaymentResult, callback)
            }
            return component
        }
    }

    companion object {
        val PROVIDER = Provider()
    }
}
