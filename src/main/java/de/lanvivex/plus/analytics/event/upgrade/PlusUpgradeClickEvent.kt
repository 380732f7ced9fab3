/*
 * Reports an upgrade click: custom-event kits get the shared name with event_name and price
 * params, while other kits get a fixed name.
 */
package de.lanvivex.plus.analytics.event.upgrade

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.ScreenName

class PlusUpgradeClickEvent(discount: Int, price: Int, val screenName: ScreenName) :
    PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Upgrade%Click"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["event_name"] = "lanvivex_plus_upgrade_1year_package"
        // Only the price is sent; unlike the change and reactivate click events, the discount is
        // not added.
        params["plus_package_name"] = price.toString()
    }
}
