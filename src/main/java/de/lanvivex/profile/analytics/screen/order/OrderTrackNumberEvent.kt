/*
 * Passes order id and carrier straight to ReturnEvent. It then overwrites category and action
 * after the parent's addEventParams, so its own values win.
 */
package de.lanvivex.profile.analytics.screen.order

import de.lanvivex.profile.analytics.event.returns.ReturnEvent
import unnamed.CategoryEventKit
import unnamed.TrackerKit

class OrderTrackNumberEvent(
    orderId: Long,
    carrier: String
) : ReturnEvent(orderId, carrier) {

    override fun eventName(kit: TrackerKit) = "TrackNumber"
    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "MyProfile"
        params["action"] = "OrdersScreen - TrackNumber"
    }
}
