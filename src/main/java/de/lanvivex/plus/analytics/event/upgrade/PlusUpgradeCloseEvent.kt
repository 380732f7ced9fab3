/*
 * Reports an upgrade close: custom-event kits get the shared name and an event_name, while other
 * kits get a fixed name.
 */
package de.lanvivex.plus.analytics.event.upgrade

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusUpgradeCloseEvent(discount: Int, price: Int, val screenName: String) :
    PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Upgrade%Close"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        // This is the same event_name as the reactivate close event, and no price or discount keys
        // are added.
        params["event_name"] = "lanvivex_plus_checkout_cancel"
    }
}
