/*
 * Creates the QR-code payment action handler as an ActionViewModel held in a ViewModelStoreOwner.
 * The generic entry points cast the Configuration to QRCodeConfiguration and convert it to a
 * CheckoutConfiguration. They then reach createForOwners, which registers a factory that calls
 * createComponent only when the provider must build a new view model. createComponent assembles
 * the PaymentDependencies from checkout settings, a remote service, upload configuration, fresh
 * helpers and the injected analyticsManager. Results observed on the lifecycle owner are routed to
 * the caller's ActionHandler through the view model's event handler.
 */
package payment.qrcode

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import action.ActionHandler
import app.action.ActionViewModel
import app.action.toCheckoutConfiguration
import app.countdown.CountdownController
import app.payment.ActionEventHandler
import app.payment.PaymentActionHandler
import app.payment.PaymentSavedStateHandle
import app.payment.ValidationException
import app.savedstate.StateRegistryOwner
import app.upload.UploadConfiguration
import app.upload.UploadRepository
import app.utils.getViewModel
import app.utils.viewModelFactory
import checkout.factory.ComponentFactory
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.components.core.internal.ui.model.DropInOverrideParams
import com.adyen.checkout.core.internal.util.LocaleProvider
import com.adyen.checkout.qrcode.QRCodeConfiguration
import payment.component.PaymentDependencies
import payment.component.PaymentDependenciesImpl
import checkout.settings.CheckoutDependencies
import checkout.settings.CheckoutSettingsFactory
import payment.helper.PaymentHelper
import network.remote.RemoteServiceFactory
import payment.processor.PaymentProcessor

/**
 * analyticsManager may be null and goes unchanged into every dependencies object this factory
 * builds. localeProvider supplies the locale used for the checkout settings.
 */
class QrCodeComponentFactory(
    private val analyticsManager: AnalyticsManager? = null,
    overrideParams: DropInOverrideParams? = null,
    private val localeProvider: LocaleProvider = LocaleProvider()
) : ComponentFactory {

    /**
     * The cast requires a QRCodeConfiguration, so any other Configuration subtype throws
     * ClassCastException here. The ActionViewModel that comes back is returned as the
     * PaymentActionHandler.
     */
    override fun createForLifecycle(
        savedStateRegistryOwner: StateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        configuration: Configuration,
        callback: ActionHandler,
        key: String?
    ): PaymentActionHandler {
        return createForConfiguration(
            savedStateRegistryOwner,
            viewModelStoreOwner,
            lifecycleOwner,
            application,
            configuration as QRCodeConfiguration,
            callback,
            key
        )
    }

    /**
     * This makes the same cast and then delegates to the typed overload below.
     */
    override fun createForActivity(
        activity: ComponentActivity,
        configuration: Configuration,
        callback: ActionHandler,
        key: String?
    ): PaymentActionHandler {
        return createForActivity(activity, configuration as QRCodeConfiguration, callback, key)
    }

    fun createForActivity(
        activity: ComponentActivity,
        configuration: QRCodeConfiguration,
        callback: ActionHandler,
        key: String?
    ): ActionViewModel {
        // The shared defaults helper receives this factory and the activity. Its
        // PaymentActionHandler result is cast back to ActionViewModel, which fails if the helper
        // returns any other handler type.
        return ComponentFactory.ComponentFactoryDefaults.createForActivityDefaults(
            this,
            activity,
            configuration,
            callback,
            key
        ) as ActionViewModel
    }

    fun createForOwners(
        savedStateRegistryOwner: StateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        checkoutConfiguration: CheckoutConfiguration,
        callback: ActionHandler,
        key: String?
    ): ActionViewModel {
        // The lambda runs only when a new view model is created, and `it` is the SavedStateHandle
        // that createComponent uses. The dependencies are therefore built once per created view
        // model, not once per call.
        val viewModelFactory = viewModelFactory(savedStateRegistryOwner, null) {
            val component = createComponent(checkoutConfiguration, it, application)

            ActionViewModel(component, ActionEventHandler())
        }
        val viewModelProvider = ViewModelProvider(viewModelStoreOwner, viewModelFactory)
        // Lookup goes through getViewModel with the caller's key in the given store owner.
        val viewModel = getViewModel(viewModelProvider, key, ActionViewModel::class.java)

        // Each call adds an observer bound to lifecycleOwner. Every result is passed to the event
        // handler together with this call's callback.
        viewModel.observe(lifecycleOwner) {
            viewModel.eventHandler.onResult(it, callback)
        }
        return viewModel
    }

    /**
     * The QR configuration is turned into a CheckoutConfiguration so that all paths share
     * createForOwners.
     */
    fun createForConfiguration(
        savedStateRegistryOwner: StateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        configuration: QRCodeConfiguration,
        callback: ActionHandler,
        key: String?
    ): ActionViewModel {
        return createForOwners(
            savedStateRegistryOwner,
            viewModelStoreOwner,
            lifecycleOwner,
            application,
            configuration.toCheckoutConfiguration(),
            callback,
            key
        )
    }

    override fun createComponent(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application
    ): PaymentDependencies {
        // The settings come from the checkout configuration and the locale that localeProvider
        // resolves for the application.
        val settings = CheckoutSettingsFactory(CheckoutDependencies()).create(
            checkoutConfiguration, localeProvider.a(application), null, null
        )
        // The remote service follows the settings' environment and backs the upload repository,
        // which is paired with the settings' client key.
        val remoteService = RemoteServiceFactory.create(settings.environment)

        // The same savedStateHandle is passed both directly and wrapped in
        // PaymentSavedStateHandle. Every call builds fresh validation, countdown, helper and
        // processor instances.
        return PaymentDependenciesImpl(
            ValidationException(),
            savedStateHandle,
            settings,
            UploadConfiguration(UploadRepository(remoteService), settings.clientKey),
            CountdownController(),
            PaymentHelper(),
            PaymentSavedStateHandle(savedStateHandle),
            PaymentProcessor(),
            analyticsManager
        )
    }

}
