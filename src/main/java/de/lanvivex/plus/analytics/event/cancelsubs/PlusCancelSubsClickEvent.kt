/*
 * Reports a tap on cancel subscription together with the plan's price and discount. Custom-event
 * kits get the shared custom name and those values as text parameters, while other kits get
 * CancelSubs%Click.
 */
package de.lanvivex.plus.analytics.event.cancelsubs

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.ScreenName

class PlusCancelSubsClickEvent(price: Int, discount: Int, val screenName: ScreenName) : PlusPlanOptionsEvent(price = price, discount = discount) {
    override fun getEventName(kit: AnalyticsKit) = if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "CancelSubs%Click"

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        // Parent parameters go in first, so the keys below replace any the parent set under the
        // same names.
        super.addCustomEventParams(kit, params)
        params["event_name"] = "lanvivex_plus_cancel_subscription_click"
        params["plus_package_name"] = price.toString()
        params["plus_subscription_type"] = discount.toString()
    }
}
