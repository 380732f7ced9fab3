/*
 * Builds the result from the shared environment, key, locale, amount and analytics settings before
 * per-action settings are added.
 */
package checkout.action

import com.adyen.checkout.action.core.GenericActionConfiguration
import com.adyen.checkout.components.core.CheckoutConfiguration

/**
 * Maps a [GenericActionConfiguration] to an equivalent [CheckoutConfiguration].
 */
fun GenericActionConfiguration.toCheckoutConfiguration(): CheckoutConfiguration {
    return CheckoutConfiguration(
        environment = environment,
        clientKey = clientKey,
        shopperLocale = shopperLocale,
        amount = amount,
        analyticsConfiguration = analyticsConfiguration,
    ) {
        // Every entry of allConfigurations is registered inside the builder block, so no
        // action-specific setting is left out of the result.
        allConfigurations.forEach {
            addActionConfiguration(it)
        }
    }
}
