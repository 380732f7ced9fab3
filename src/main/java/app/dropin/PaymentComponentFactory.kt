/*
 * Builds a DropInComponent view model for one payment method and wires up its session config,
 * analytics, payment delegate and action handling. createForLifecycle rejects unsupported methods
 * first, then gives ViewModelProvider a factory whose lambda assembles the parts in dependency
 * order: session config, analytics manager, PaymentDelegate, action component, and last the router
 * that joins the action component and the delegate. The constructor's override params, optional
 * analytics manager and locale provider feed each build. Once the component is obtained, its
 * events go to the caller's ActionStateHandler while lifecycleOwner observes it.
 */
package app.dropin

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import action.ActionStateHandler
import analytics3.AnalyticsManagerFactory
import analytics3.AnalyticsSource
import app.checkout.config.ConfigStore
import app.checkout.config.SessionConfigBuilder
import app.country.picker.SavedStateHolder
import app.dropin.component.DropInComponent
import app.dropin.component.getDropInConfiguration
import app.dropin.state.PaymentDelegate
import app.exception.ChainedException
import app.payment.PaymentConfig
import app.payment.PaymentNavigator
import app.payment.action2.ActionDelegateRouter
import app.utils.getViewModel
import app.utils.viewModelFactory
import checkout.dropin.DropInActionComponentFactory
import checkout.factory.FragmentComponentFactory
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.components.core.internal.ui.model.DropInOverrideParams
import com.adyen.checkout.core.internal.util.LocaleProvider

internal class PaymentComponentFactory(
    private val params: DropInOverrideParams? = null,
    private val analyticsManager: AnalyticsManager? = null,
    private val localeProvider: LocaleProvider = LocaleProvider(),
) : FragmentComponentFactory<DropInComponent, DropInConfiguration> {

    /**
     * Throws instead of returning, so an unsupported type stops creation before any view model
     * work happens.
     */
    private fun validatePaymentMethod(paymentMethod: PaymentMethod) {
        if (!isPaymentMethodSupported(paymentMethod)) {
            throw ChainedException("Unsupported payment method ${paymentMethod.type}")
        }
    }

    override fun createForLifecycle(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        paymentMethod: PaymentMethod,
        checkoutConfiguration: CheckoutConfiguration,
        application: Application,
        componentCallback: ActionStateHandler,
        orderRequest: OrderRequest?,
        key: String?
    ): DropInComponent {
        validatePaymentMethod(paymentMethod)
        // ViewModelProvider calls the factory only when its store has no instance yet, so this
        // lambda runs once per stored component. A recreated screen gets the existing component
        // back, and `state` supplies the saved state to that first build.
        val factory = viewModelFactory(savedStateRegistryOwner, null) { state ->
            val config = with(SessionConfigBuilder(ConfigStore())) {
                build(
                    checkoutConfiguration,
                    localeProvider.getLocale(application),
                    params,
                    null,
                    checkoutConfiguration.getDropInConfiguration(),
                )
            }

            // On the right-hand side, `analyticsManager` is still the constructor property because
            // the local is not yet in scope. A supplied manager wins, and otherwise a new one is
            // created for this payment type, with an empty string when the type is null.
            val analyticsManager = analyticsManager ?: run {
                AnalyticsManagerFactory()
                    .createAnalyticsManagerFor(
                        sessionConfig = config,
                        application = application,
                        analyticsSource = AnalyticsSource.PaymentComponentSource(paymentMethod.type.orEmpty()),
                        null,
                    )
            }

            val paymentDelegate = PaymentDelegate(
                config = PaymentConfig(),
                paymentMethod = paymentMethod,
                orderRequest = orderRequest,
                sessionConfig = config,
                analyticsManager = analyticsManager,
                savedStateHolder = SavedStateHolder(state)
            )

            // The action component gets the same resolved analytics manager and override params as
            // the delegate, so both share one analytics manager.
            val actionComponent = DropInActionComponentFactory(
                analyticsManager,
                params,
            ).createComponent(
                checkoutConfiguration = checkoutConfiguration,
                savedStateHandle = state,
                application = application
            )

            // ActionDelegateRouter receives the same actionComponent and paymentDelegate instances
            // that the component holds.
            DropInComponent(
                paymentDelegate = paymentDelegate,
                dropInActionComponent = actionComponent,
                actionHandler = ActionDelegateRouter(actionComponent, paymentDelegate),
                paymentNavigator = PaymentNavigator(),
            )
        }

        // `key` lets one store keep several DropInComponents side by side.
        val component = ViewModelProvider(viewModelStoreOwner, factory)
            .getViewModel(key, DropInComponent::class.java)

        // Each call adds an observer bound to lifecycleOwner that passes every emitted event to
        // componentCallback through the component's eventHandler.
        component.observe(lifecycleOwner) { component.eventHandler.handleEvent(it, componentCallback) }

        return component
    }

    /**
     * Supported means the method's type is in DropInComponent.SUPPORTED_PAYMENT_METHODS.
     */
    override fun isPaymentMethodSupported(paymentMethod: PaymentMethod): Boolean {
        return DropInComponent.SUPPORTED_PAYMENT_METHODS.contains(paymentMethod.type)
    }
}
