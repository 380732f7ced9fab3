/*
 * Reports an upgrade checkout: custom-event kits get the shared name plus event_name, price and
 * discount params, while other kits get a fixed name.
 */
package de.lanvivex.plus.analytics.event.upgrade

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusUpgradeCheckoutEvent(
    discount: Int,
    price: Int,
    val screenName: String
) : PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Upgrade%Checkout"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        // This value is shared with the reactivate checkout event, and the two events differ in
        // their non-custom names.
        params["event_name"] = "lanvivex_plus_checkout_click"
        params["plus_package_name"] = price.toString()
        params["plus_subscription_type"] = discount.toString()
    }
}
