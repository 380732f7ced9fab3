/*
 * Declares a factory for payment delegate registries built from a Fragment, a payment method and
 * an Adyen checkout configuration. createForFragment is a default that maps the fragment onto the
 * owners createForLifecycle needs and forwards every other argument by name, so implementers only
 * provide createForLifecycle.
 */
package checkout.factory

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.x0_2
import action.ActionStateHandler
import app.payment.PaymentDelegateRegistry
import app.savedstate3.g_2
import app.utils.FragmentUtils
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentMethod

interface FragmentComponentFactory {

    /**
     * The lifecycle owner is the fragment's view lifecycle owner, not the fragment itself. Call
     * this only while the fragment's view exists, because reading viewLifecycleOwner without a
     * view throws. orderRequest and returnUrl default to null.
     */
    fun createForFragment(
        fragment: Fragment,
        paymentMethod: PaymentMethod,
        checkoutConfiguration: CheckoutConfiguration,
        callback: ActionStateHandler,
        orderRequest: OrderRequest? = null,
        returnUrl: String? = null,
    ): PaymentDelegateRegistry = createForLifecycle(
        savedStateRegistryOwner = fragment,
        viewModelStoreOwner = fragment,
        lifecycleOwner = fragment.viewLifecycleOwner,
        paymentMethod = paymentMethod,
        checkoutConfiguration = checkoutConfiguration,
        application = FragmentUtils.getApplication(fragment),
        callback = callback,
        orderRequest = orderRequest,
        returnUrl = returnUrl,
    )

    /**
     * Create a Adyen pay Component
     */
    fun createForLifecycle(
        savedStateRegistryOwner: g_2,
        viewModelStoreOwner: x0_2,
        lifecycleOwner: LifecycleOwner,
        paymentMethod: PaymentMethod,
        checkoutConfiguration: CheckoutConfiguration,
        application: Application,
        callback: ActionStateHandler,
        orderRequest: OrderRequest?,
        returnUrl: String?,
    ): PaymentDelegateRegistry
}
