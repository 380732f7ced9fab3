/*
 * Records a checkout click on the Plus activation screen. It carries the plan's price and discount
 * from PlusPlanOptionsEvent and reports them under a shared custom name for custom-event kits.
 */
package de.lanvivex.plus.analytics.event.activate

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusActivateCheckoutEvent(price: Int, discount: Int, val screenName: String) : PlusPlanOptionsEvent(price = price, discount = discount) {
    /**
     * Custom-event kits all get the shared name and tell events apart by the event_name parameter.
     * Every other kit gets Activate%Checkout.
     */
    override fun getEventName(kit: AnalyticsKit) = if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Activate%Checkout"

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        super.addCustomEventParams(kit, params)
        params["event_name"] = "lanvivex_plus_checkout_click"
        // Price and discount are sent as strings, so a price of 12 becomes "12".
        params["plus_package_name"] = price.toString()
        params["plus_subscription_type"] = discount.toString()
    }
}
