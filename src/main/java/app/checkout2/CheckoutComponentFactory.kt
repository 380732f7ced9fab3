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
import app.payment.PaymentSavedState
import app.payment.ValidationException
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
import componentdelegate.ActionComponentDelegate
import componentdelegate.PaymentActionComponent
import componentparams.ConfigFactory
import componentparams.ConfigOptions
import network.remote.RemoteServiceFactory
import paymentapi.PaymentApiClient
import paymentstatus.PaymentStatusMapper
import app.savedstate3.g_2

/**
 * Builds redirect action components; analyticsManager may be null and is handed unchanged to every
 * component created.
 */
internal class CheckoutComponentFactory(
    private val analyticsManager: AnalyticsManager? = null,
    params: DropInOverrideParams? = null,
    private val localeProvider: LocaleProvider = LocaleProvider(),
) : ComponentFactory {

    /**
     * The cast throws ClassCastException unless configuration is a RedirectConfiguration.
     */
    override fun createForLifecycle(
        savedStateRegistryOwner: g_2,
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
     * The cast throws ClassCastException unless configuration is a RedirectConfiguration.
     */
    override fun createForActivity(
        activity: ComponentActivity,
        configuration: Configuration,
        actionHandler: ActionHandler,
        key: String?,
    ): PaymentActionHandler = buildRedirectComponent(activity, configuration as RedirectConfiguration, actionHandler, key)

    /**
     * The cast fails at runtime unless the inherited createForActivity returns an ActionViewModel.
     */
    fun buildRedirectComponent(
        activity: ComponentActivity,
        configuration: RedirectConfiguration,
        actionHandler: ActionHandler,
        key: String?,
    ): ActionViewModel = super.createForActivity(activity, configuration, actionHandler, key) as ActionViewModel


    fun buildCheckoutComponent(
        savedStateRegistryOwner: g_2,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        application: Application,
        checkoutConfiguration: CheckoutConfiguration,
        actionHandler: ActionHandler,
        key: String?,
    ): ActionViewModel {
        // The component is built inside the factory, which supplies the SavedStateHandle that both
        // the component and PaymentSavedState read.
        val factory = viewModelFactory(savedStateRegistryOwner, null) { savedStateHandle ->
            val component = createComponent(checkoutConfiguration, savedStateHandle, application)
            ActionViewModel(component, PaymentEventHandler())
        }

        val viewModel = ViewModelProvider(viewModelStoreOwner, factory).getViewModel(key, ActionViewModel::class.java)

        // Each payment result goes through the ViewModel's own event handler to the caller's
        // actionHandler.
        viewModel.observe(lifecycleOwner) { paymentResult ->
            viewModel.eventHandler.handle(paymentResult, actionHandler)
        }

        return viewModel
    }

    /**
     * Converts the redirect configuration into a CheckoutConfiguration, then shares the common
     * build path.
     */
    fun buildRedirectComponentFromConfig(
        savedStateRegistryOwner: g_2,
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
        com.adyen.checkout.redirect.a_2.a(configuration),
        actionHandler,
        key,
    )

    override fun createComponent(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application,
    ): ActionComponentDelegate {
        // The locale is read from the application, not from an activity.
        val shopperLocale = localeProvider.getLocale(application)

        // With amount and overrideParams null, the settings come only from checkoutConfiguration
        // and the locale.
        val checkoutSettings = ConfigFactory(ConfigOptions()).build(
            checkoutConfiguration = checkoutConfiguration,
            shopperLocale = shopperLocale,
            amount = null,
            overrideParams = null,
        )

        val statusMapper = PaymentStatusMapper()
        val paymentState = PaymentSavedState(savedStateHandle)
        // The remote service uses the environment resolved in checkoutSettings, so it has to be
        // created after them.
        val chckRemoteService = RemoteServiceFactory.create(checkoutSettings.environment)
        val apiClient = PaymentApiClient(chckRemoteService)

        // savedStateHandle is passed both directly and wrapped in PaymentSavedState, so both see
        // the same handle.
        return PaymentActionComponent(
            ValidationException(),
            savedStateHandle,
            checkoutSettings,
            statusMapper,
            paymentState,
            apiClient,
            analyticsManager
        )
    }
}
