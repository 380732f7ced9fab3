/*
 * Routes parameter building to one open hook per kit type, and each hook does nothing by default.
 * buildParams is final: it takes the inherited parameters, calls the hook that matches the kit,
 * and returns that same map, which the hooks fill in place.
 */
package de.lanvivex.base.analytics.event

import unnamed.AdvertisingKit
import unnamed.AnalyticsEvent
import unnamed.AttributionKit
import unnamed.CategoryActionKit
import unnamed.CustomParamsKit
import unnamed.MarketingKit
import unnamed.MessagingKit
import unnamed.ScreenKit

abstract class BaseCustomEvent : AnalyticsEvent {

    open fun onMarketingKit(k: MarketingKit, params: MutableMap<String, Any>) {}

    open fun onAttributionKit(k: AttributionKit, params: MutableMap<String, Any>) {}

    open fun onMessagingKit(k: MessagingKit, params: MutableMap<String, Any>) {}

    open fun onAdvertisingKit(k: AdvertisingKit, params: MutableMap<String, Any>) {}

    open fun onCategoryActionKit(k: CategoryActionKit, params: MutableMap<String, Any>) {}

    open fun onCustomParamsKit(k: CustomParamsKit, params: MutableMap<String, Any>) {}

    final override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val data = super.buildParams(k)
        // The checks run in order and stop at the first match, so a kit that is several of these
        // types only reaches the earliest listed hook; a kit that matches none keeps the inherited
        // parameters unchanged.
        when(k) {
            is MarketingKit -> onMarketingKit(k, data)

            is AttributionKit -> onAttributionKit(k, data)

            is MessagingKit -> onMessagingKit(k, data)

            is AdvertisingKit -> onAdvertisingKit(k, data)

            is CategoryActionKit -> onCategoryActionKit(k, data)

            is CustomParamsKit -> onCustomParamsKit(k, data)

        }
        return data
    }

}
