/*
 * Builds GenericActionViewModel instances that act as payment action handlers. Both interface
 * entry points first cast the incoming Configuration to GenericActionConfiguration. The lifecycle
 * path maps that configuration to a CheckoutConfiguration and gets or creates the ViewModel from
 * the owner's store. It then forwards the ViewModel's events to the caller's ActionHandler. When a
 * new ViewModel is needed, its delegate comes from createComponent, which builds checkout services
 * and wraps them in a CheckoutRequestListener. The activity path goes through ComponentFactory's
 * default helper instead.
 */
package checkout.dropin

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import action.ActionHandler
import app.payment.ActionEventBus
import app.payment.PaymentActionHandler
import app.payment.ValidationException
import app.savedstate3.SavedStateRegistryOwner
import app.utils.getViewModel
import app.utils.viewModelFactory
import checkout.action.CheckoutConfigurationMapper
import checkout.action.GenericActionViewModel
import checkout.factory.ComponentFactory
import com.adyen.checkout.action.core.GenericActionConfiguration
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.components.core.internal.ui.model.DropInOverrideParams
import com.adyen.checkout.core.internal.util.LocaleProvider
import services.CheckoutServicesBuilder
import services.ServicesRegistry
import request.listeners.ActionDelegate
import request.listeners.AnalyticsRequestListener
import request.listeners.CheckoutRequestListener

class DropInActionComponentFactory(
    private val analyticsManager: AnalyticsManager? = null,
    dropInOverrideParams: DropInOverrideParams? = null,
    localeProvider: LocaleProvider = LocaleProvider()) : ComponentFactory {

    /**
     * Stored so that createComponent can resolve the locale from the application each time it
     * builds services.
     */
    private val localeProvider: LocaleProvider

    @Suppress("MaxLineLength")
    init {
        this.localeProvider = localeProvider
    }

    override fun createForLifecycle(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        configuration: Configuration,
        callback: ActionHandler,
        key: String?): PaymentActionHandler {
        // Any configuration other than GenericActionConfiguration makes this cast throw.
        val genericActionConfiguration = configuration as GenericActionConfiguration
        return createComponentWithOwners(savedStateRegistryOwner, viewModelStoreOwner, lifecycleOwner, application, genericActionConfiguration, callback, key)
    }

    override fun createForActivity(activity: ComponentActivity, configuration: Configuration, callback: ActionHandler, key: String?): PaymentActionHandler {
        val genericActionConfiguration = configuration as GenericActionConfiguration
        return createActivityComponent(activity, genericActionConfiguration, callback, key)
    }

    fun createActivityComponent(activity: ComponentActivity, configuration: GenericActionConfiguration, callback: ActionHandler,
                                        key: String?): GenericActionViewModel {
        // The cast throws if the default helper returns any other kind of handler.
        return ComponentFactory.ComponentFactoryDefaults.createForActivityDefaults(this, activity, configuration, callback, key) as
                GenericActionViewModel
    }

    fun createComponentWithOwners(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        configuration: GenericActionConfiguration,
        callback: ActionHandler,
        key: String?
    ): GenericActionViewModel {
        // The CheckoutConfiguration produced here is what the services and the request listener
        // are built from.
        val checkoutConfiguration = CheckoutConfigurationMapper.toCheckoutConfiguration(configuration)
        return createComponentWithViewModel(savedStateRegistryOwner, viewModelStoreOwner, lifecycleOwner, application, checkoutConfiguration,
            callback, key)
    }

    fun createComponentWithViewModel(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        checkoutConfiguration: CheckoutConfiguration,
        callback: ActionHandler,
        key: String?
    ): GenericActionViewModel {

        // ViewModelProvider calls this factory only when its store has no matching ViewModel, so a
        // stored ViewModel keeps its original delegate and event bus, and the configuration passed
        // on later calls is not applied to it.
        val factory = viewModelFactory(savedStateRegistryOwner, null) { savedStateHandle ->
            val delegate = createComponent(checkoutConfiguration, savedStateHandle, application)
            GenericActionViewModel(delegate, ActionEventBus())
        }

        val viewModel = getViewModel(ViewModelProvider(viewModelStoreOwner, factory), key, GenericActionViewModel::class.java)

        // This is registered on every call, including when an existing ViewModel is returned, so
        // each caller's callback is attached for the given lifecycleOwner.
        viewModel.observe(lifecycleOwner) {
            // Events are routed through the ViewModel's own handler rather than passed to callback
            // directly.
            viewModel.getActionComponentEventHandler().handle(it, callback)
        }

        return viewModel
    }

    override fun createComponent(checkoutConfiguration: CheckoutConfiguration, savedStateHandle: SavedStateHandle, application: Application): ActionDelegate {
        val servicesUtils = CheckoutServicesBuilder(ServicesRegistry())
        // Each delegate gets a new registry and builder, and the locale is read at build time, so
        // a changed application locale applies to delegates created later.
        val checkoutServices = servicesUtils.build(checkoutConfiguration, localeProvider.getLocale(application), null, null)
        // analyticsManager may be null when the factory was built without one, and it is passed on
        // to the analytics listener as it stands.
        val checkoutRequestListener = CheckoutRequestListener(ValidationException(), savedStateHandle, checkoutConfiguration, checkoutServices, AnalyticsRequestListener(analyticsManager, null), application)
        // The request listener is the ActionDelegate the ViewModel wraps.
        return checkoutRequestListener
    }
}
