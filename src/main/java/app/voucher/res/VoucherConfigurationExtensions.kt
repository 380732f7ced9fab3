/*
 * Converts a VoucherConfiguration into a CheckoutConfiguration. It copies the environment, client
 * key, shopper locale, amount and analytics settings, then registers the voucher configuration
 * itself as an action configuration.
 */
package app.voucher.res

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.core.Environment
import com.adyen.checkout.voucher.VoucherConfiguration

fun VoucherConfiguration.toCheckoutConfiguration(): CheckoutConfiguration =
    CheckoutConfiguration(environment, clientKey, shopperLocale, amount, analyticsConfiguration) {
        addActionConfiguration(this@toCheckoutConfiguration)
    }
