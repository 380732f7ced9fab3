/*
 * Reports confirming a subscription cancellation with a refund. Other kits get
 * CancelSubs%Confirm%Refund, while custom-event kits get the shared custom name and the same
 * event_name as the no-refund variant.
 */
package de.lanvivex.plus.analytics.event.cancelsubs

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.ScreenName

class PlusCancelSubsConfirmRefundEvent(
        price: Int,
        discount: Int,
        val screenName: ScreenName
) : PlusPlanOptionsEvent(price = price, discount = discount) {

    override fun getEventName(kit: AnalyticsKit) = if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "CancelSubs%Confirm%Refund"

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        super.addCustomEventParams(kit, params)
        params["event_name"] = "lanvivex_plus_cancel_subscription_confirm"
        // Price and discount are sent as strings, so a price of 10 becomes "10".
        params["plus_package_name"] = price.toString()
        params["plus_subscription_type"] = discount.toString()
    }
}
