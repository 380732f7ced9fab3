/*
 * Declares how payment action handlers and checkout hosts are built from Adyen checkout
 * configuration. Implementers supply createForLifecycle and createComponent. createForActivity is
 * a default that takes every lifecycle-related owner from one activity and delegates to
 * createForLifecycle, so the real construction lives in the implementation.
 */
package checkout.factory

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import action.ActionHandler
import app.payment.PaymentActionHandler
import app.lifecycle.bridge.CheckoutHost
import androidx.savedstate.SavedStateRegistryOwner
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.Configuration

interface ComponentFactory {

    fun createForActivity(
        activity: ComponentActivity,
        configuration: Configuration,
        callback: ActionHandler,
        returnUrl: String? = null,
    ): PaymentActionHandler {
        val application = activity.application
        // The one activity fills the saved-state registry, ViewModel store and lifecycle owner
        // roles. Its application, the configuration, the callback and returnUrl are passed on
        // unchanged. returnUrl defaults to null.
        return createForLifecycle(
            activity,
            activity,
            activity,
            application,
            configuration,
            callback,
            returnUrl,
        )
    }

    /**
     * Create a Adyen pay Component
     */
    fun createForLifecycle(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        configuration: Configuration,
        callback: ActionHandler,
        returnUrl: String?,
    ): PaymentActionHandler

    /**
     * Create a Adyen pay Component
     */
    fun createComponent(
        checkoutConfiguration: CheckoutConfiguration,
        viewModelStoreOwner: SavedStateHandle,
        application: Application,
    ): CheckoutHost
}
