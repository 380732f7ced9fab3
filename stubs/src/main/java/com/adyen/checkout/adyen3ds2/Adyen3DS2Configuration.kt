// Stand-in for Adyen Checkout (not served): the configuration of the 3D Secure 2 action component.
package com.adyen.checkout.adyen3ds2

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.BaseConfiguration
import com.adyen.checkout.core.Environment
import com.adyen.threeds2.customization.UiCustomization

class Adyen3DS2Configuration(
    environment: Environment,
    clientKey: String,
    val uiCustomization: UiCustomization? = null,
    val threeDSRequestorAppURL: String? = null,
) : BaseConfiguration(environment, clientKey) {
    class Builder(private val environment: Environment, private val clientKey: String) {
        /**
         * This Builder has no setters, so build() always leaves uiCustomization and
         * threeDSRequestorAppURL null; the library's Builder can set both.
         */
        fun build() = Adyen3DS2Configuration(environment, clientKey)
    }
}

fun CheckoutConfiguration.getAdyen3DS2Configuration() = getActionConfiguration(Adyen3DS2Configuration::class.java)
