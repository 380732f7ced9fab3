/*
 * Builds redirect-handling action components and wraps each one in an ActionViewModel tied to an
 * Android lifecycle. Both entry points cast the generic Configuration to RedirectConfiguration.
 * The lifecycle path converts it to a CheckoutConfiguration and passes it to
 * buildCheckoutComponent, whose view-model factory calls createComponent with the SavedStateHandle
 * it receives. createComponent maps the configuration to component params, picks an HTTP client
 * from the params' environment, and assembles a PaymentActionComponent whose payment data
 * repository is backed by that handle. The activity path instead relies on the ComponentFactory
 * default implementation.
 */
package app.checkout2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import action.ActionHandler
import app.payment.PaymentActionHandler
import app.payment.PaymentEventHandler
import app.payment.PaymentResult
import app.payment.action.ActionViewModel
import app.utils.getViewModel
import app.utils.viewModelFactory
import checkout.factory.ComponentFactory
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.components.core.internal.ui.model.DropInOverrideParams
import com.adyen.checkout.core.internal.util.LocaleProvider
import com.adyen.checkout.redirect.RedirectConfiguration
import com.adyen.checkout.redirect.toCheckoutConfiguration
import componentdelegate.ActionComponentDelegate
import componentdelegate.PaymentActionComponent
import com.adyen.checkout.components.core.internal.ActionObserverRepository
import com.adyen.checkout.components.core.internal.PaymentDataRepository
import com.adyen.checkout.components.core.internal.ui.model.CommonComponentParamsMapper
import com.adyen.checkout.components.core.internal.ui.model.GenericComponentParamsMapper
import com.adyen.checkout.core.internal.data.api.HttpClientFactory
import com.adyen.checkout.redirect.internal.data.api.NativeRedirectService
import com.adyen.checkout.ui.core.internal.DefaultRedirectHandler
import androidx.savedstate.SavedStateRegistryOwner

/**
 * analyticsManager is handed to every component createComponent builds, and may be null;
 * localeProvider supplies the shopper locale for each build.
 */
internal class CheckoutComponentFactory(
    private val analyticsManager: AnalyticsManager? = null,
    params: DropInOverrideParams? = null,
    private val localeProvider: LocaleProvider = LocaleProvider(),
) : ComponentFactory {

    /**
     * Throws ClassCastException if configuration is not a RedirectConfiguration; otherwise it
     * follows the CheckoutConfiguration path via buildRedirectComponentFromConfig.
     */
    override fun createForLifecycle(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        configuration: Configuration,
        actionHandler: ActionHandler,
        key: String?,
    ): PaymentActionHandler = buildRedirectComponentFromConfig(
        savedStateRegistryOwner,
        viewModelStoreOwner,
        lifecycleOwner,
        application,
        configuration as RedirectConfiguration,
        actionHandler,
        key,
    )

    /**
     * The same cast applies here, so any other Configuration subtype fails before a component is
     * built.
     */
    override fun createForActivity(
        activity: ComponentActivity,
        configuration: Configuration,
        actionHandler: ActionHandler,
        key: String?,
    ): PaymentActionHandler = buildRedirectComponent(activity, configuration as RedirectConfiguration, actionHandler, key)

    /**
     * Relies on the interface's default createForActivity and casts its result, so that default
     * must return an ActionViewModel or this throws ClassCastException.
     */
    fun buildRedirectComponent(
        activity: ComponentActivity,
        configuration: RedirectConfiguration,
        actionHandler: ActionHandler,
        key: String?,
    ): ActionViewModel = super.createForActivity(activity, configuration, actionHandler, key) as ActionViewModel


    fun buildCheckoutComponent(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        checkoutConfiguration: CheckoutConfiguration,
        actionHandler: ActionHandler,
        key: String?,
    ): ActionViewModel {
        // The lambda gets the SavedStateHandle the factory supplies and passes it to
        // createComponent, so the component and its payment data repository share that handle.
        val factory = viewModelFactory(savedStateRegistryOwner, null) { savedStateHandle ->
            val component = createComponent(checkoutConfiguration, savedStateHandle, application)
            ActionViewModel(component, PaymentEventHandler())
        }

        // key separates view models kept in the same store, so two calls with different keys yield
        // two independent components.
        val viewModel = ViewModelProvider(viewModelStoreOwner, factory).getViewModel(key, ActionViewModel::class.java) as ActionViewModel

        // Every result delivered to this observer is cast to PaymentResult and handed, together
        // with the caller's actionHandler, to the view model's own event handler; a value of
        // another type throws ClassCastException.
        viewModel.observe(lifecycleOwner) { paymentResult ->
            viewModel.actionComponentEventHandler.onResult(paymentResult as PaymentResult, actionHandler)
        }

        return viewModel
    }

    /**
     * Converts the redirect configuration to a CheckoutConfiguration first, because
     * buildCheckoutComponent and createComponent only accept that type.
     */
    fun buildRedirectComponentFromConfig(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        configuration: RedirectConfiguration,
        actionHandler: ActionHandler,
        key: String?,
    ): ActionViewModel = buildCheckoutComponent(
        savedStateRegistryOwner,
        viewModelStoreOwner,
        lifecycleOwner,
        application,
        configuration.toCheckoutConfiguration(),
        actionHandler,
        key,
    )

    override fun createComponent(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application,
    ): ActionComponentDelegate {
        // The locale is resolved from the application on each call rather than cached.
        val shopperLocale = localeProvider.getLocale(application)

        // With amount and overrideParams both null, the params come only from the configuration
        // and the shopper locale.
        val checkoutSettings = GenericComponentParamsMapper(CommonComponentParamsMapper()).mapToParams(
            checkoutConfiguration = checkoutConfiguration,
            shopperLocale = shopperLocale,
            amount = null,
            overrideParams = null,
        )

        val statusMapper = DefaultRedirectHandler()
        val paymentState = PaymentDataRepository(savedStateHandle)
        // The environment from the mapped params selects the HTTP client that
        // NativeRedirectService uses for its requests.
        val chckRemoteService = HttpClientFactory.getHttpClient(checkoutSettings.environment)
        val apiClient = NativeRedirectService(chckRemoteService)

        // A fresh ActionObserverRepository is made per component, while savedStateHandle is shared
        // with paymentState.
        return PaymentActionComponent(
            ActionObserverRepository(),
            savedStateHandle,
            checkoutSettings,
            statusMapper,
            paymentState,
            apiClient,
            analyticsManager
        )
    }
}
