// Stand-in for Adyen Checkout (not served): what every component configuration holds.
package com.adyen.checkout.components.core.internal

import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

interface Configuration {
    val environment: Environment
    val clientKey: String
    val shopperLocale: Locale?
    val amount: Amount?
    val analyticsConfiguration: AnalyticsConfiguration?
}

abstract class BaseConfiguration(
    override val environment: Environment,
    override val clientKey: String,
    override val shopperLocale: Locale? = null,
    override val amount: Amount? = null,
    override val analyticsConfiguration: AnalyticsConfiguration? = null,
) : Configuration
