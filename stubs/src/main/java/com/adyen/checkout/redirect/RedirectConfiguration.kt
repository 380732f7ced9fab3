// Stand-in for Adyen Checkout (not served): the configuration of the redirect action component.
package com.adyen.checkout.redirect

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.BaseConfiguration
import com.adyen.checkout.core.Environment

class RedirectConfiguration(environment: Environment, clientKey: String) : BaseConfiguration(environment, clientKey) {
    class Builder(private val environment: Environment, private val clientKey: String) {
        /**
         * This Builder has no setters, so build() always leaves shopperLocale, amount and
         * analyticsConfiguration null; the library's Builder can set them.
         */
        fun build() = RedirectConfiguration(environment, clientKey)
    }
}

fun RedirectConfiguration.toCheckoutConfiguration() =
    CheckoutConfiguration(environment, clientKey, shopperLocale, amount, analyticsConfiguration) {
        addActionConfiguration(this@toCheckoutConfiguration)
    }
