/*
 * Builds a CheckoutConfiguration from a QRCodeConfiguration, copying its environment, client key,
 * locale, amount and analytics settings.
 */
package app.action

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.qrcode.QRCodeConfiguration

fun QRCodeConfiguration.toCheckoutConfiguration() =
    CheckoutConfiguration(
        environment = this.environment,
        clientKey = this.clientKey,
        shopperLocale = this.shopperLocale,
        amount = this.amount,
        analyticsConfiguration = this.analyticsConfiguration
    ) {
        // The labelled this refers to the QRCodeConfiguration being converted, not to the builder
        // block's receiver.
        addActionConfiguration(this@toCheckoutConfiguration)
    }
