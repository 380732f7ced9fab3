/*
 * Reports a reactivate checkout: custom-event kits get the shared name plus event_name, price and
 * discount params, while other kits get a fixed name.
 */
package de.lanvivex.plus.analytics.event.reactivate

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusReactivateCheckoutEvent(
    discount: Int,
    price: Int,
    val screenName: String
) : PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Reactivate%Checkout"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        // This event_name is shared with the upgrade checkout event, while the non-custom names of
        // the two differ.
        params["event_name"] = "lanvivex_plus_checkout_click"
        params["plus_package_name"] = price.toString()
        params["plus_subscription_type"] = discount.toString()
    }
}
