/*
 * Reports a reactivate click: custom-event kits get the shared name plus event_name, price and
 * discount params, while other kits get a fixed name.
 */
package de.lanvivex.plus.analytics.event.reactivate

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.ScreenName

class PlusReactivateClickEvent(discount: Int, price: Int, val screenName: ScreenName) :
    PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Reactivate%Click"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["event_name"] = "lanvivex_plus_reactivate_subscription"
        // Both values are sent as strings, so price 499 and discount 10 become "499" and "10".
        params["plus_package_name"] = price.toString()
        params["plus_subscription_type"] = discount.toString()
    }
}
