// Stand-in for Adyen Checkout (not served): the configuration of the await action component.
package com.adyen.checkout.await

import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.BaseConfiguration
import com.adyen.checkout.core.Environment
import java.util.Locale

class AwaitConfiguration(
    environment: Environment,
    clientKey: String,
    shopperLocale: Locale? = null,
    amount: Amount? = null,
    analyticsConfiguration: AnalyticsConfiguration? = null,
) : BaseConfiguration(environment, clientKey, shopperLocale, amount, analyticsConfiguration)
