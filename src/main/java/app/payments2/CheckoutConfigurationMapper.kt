/*
 * Converts an AwaitConfiguration into a CheckoutConfiguration by copying its shared fields, then
 * registers the original configuration as an action configuration inside the builder block.
 */
package app.payments2

import com.adyen.checkout.await.AwaitConfiguration
import com.adyen.checkout.components.core.CheckoutConfiguration

fun AwaitConfiguration.toCheckoutConfiguration(): CheckoutConfiguration {
    return CheckoutConfiguration(
        environment = environment,
        clientKey = clientKey,
        shopperLocale = shopperLocale,
        amount = amount,
        analyticsConfiguration = analyticsConfiguration,
    ) {
        addActionConfiguration(this@toCheckoutConfiguration)
    }
}
