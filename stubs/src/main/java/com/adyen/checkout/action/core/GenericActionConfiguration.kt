// Stand-in for Adyen Checkout (not served): the configuration of the generic action component, holding the
// configurations of the actions it may meet.
package com.adyen.checkout.action.core

import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.BaseConfiguration
import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.core.Environment
import java.util.Locale

class GenericActionConfiguration(
    environment: Environment,
    clientKey: String,
    shopperLocale: Locale? = null,
    amount: Amount? = null,
    analyticsConfiguration: AnalyticsConfiguration? = null,
    val allConfigurations: List<Configuration> = emptyList(),
) : BaseConfiguration(environment, clientKey, shopperLocale, amount, analyticsConfiguration)
