/*
 * Reports a plan-change click: custom-event kits get one shared event name with the action carried
 * in the event_name param, while other kits get their own fixed name.
 */
package de.lanvivex.plus.analytics.event.change

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.ScreenName

class PlusChangeClickEvent(discount: Int, price: Int, val screenName: ScreenName) :
    PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Change%Click"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        // The base params go in first, so the keys written after this call replace any same keys
        // the base set.
        super.addCustomEventParams(kit, params)
        params["event_name"] = "lanvivex_plus_change_package"
        params["plus_package_name"] = price.toString()
        params["plus_subscription_type"] = discount.toString()
    }
}
