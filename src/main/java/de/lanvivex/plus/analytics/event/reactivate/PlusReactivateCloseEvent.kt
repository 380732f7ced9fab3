/*
 * Reports a reactivate close: custom-event kits get the shared name and an event_name, while other
 * kits get a fixed name.
 */
package de.lanvivex.plus.analytics.event.reactivate

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusReactivateCloseEvent(discount: Int, price: Int, val screenName: String) :
    PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Reactivate%Close"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        // No price or discount keys are added here, unlike the reactivate checkout event.
        params["event_name"] = "lanvivex_plus_checkout_cancel"
    }
}
