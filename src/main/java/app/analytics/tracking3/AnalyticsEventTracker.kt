/*
 * Implements EventSink by forwarding each call to the wrapped AnalyticsController's sendEvent: a
 * new AccountKit for the default event, the given KitPolicy as is, or a CountryChangeEvent built
 * from the country code.
 */
package app.analytics.tracking3

import analytics.events3.CountryChangeEvent
import analytics5.AnalyticsController
import app.account.kit.AccountKit
import app.payment.kit.KitPolicy

class AnalyticsEventTracker(
    val analytics: AnalyticsController
) : EventSink {
    override fun sendDefaultEvent() = analytics.sendEvent(AccountKit())

    override fun trackEvent(event: KitPolicy) = analytics.sendEvent(event)

    override fun trackCountryCode(countryCode: String) = analytics.sendEvent(
        CountryChangeEvent(countryCode)
    )
}
