/*
 * Reports a plan-change view: custom-event kits get the shared name with event_name and price
 * params, while other kits get a fixed name.
 */
package de.lanvivex.plus.analytics.event.change

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusChangeViewEvent(discount: Int, price: Int) : PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Change%View"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["event_name"] = "activate_package_click"
        // The price goes in as its decimal string, so 999 becomes "999".
        params["plus_package_name"] = price.toString()
    }
}
