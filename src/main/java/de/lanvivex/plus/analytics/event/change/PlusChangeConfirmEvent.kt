/*
 * Reports a plan-change confirm: custom-event kits get the shared name and an event_name param,
 * while any other kit gets a fixed name.
 */
package de.lanvivex.plus.analytics.event.change

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusChangeConfirmEvent(discount: Int, price: Int) : PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Change%Confirm"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["event_name"] = "lanvivex_plus_confirm_click"
        // Unlike the click event, only the price is sent here, under the package-name key.
        params["plus_package_name"] = price.toString()
    }
}
