/*
 * Tracks a tap on the new-user get-coupon button. KmtxProvider and FirebaseProvider get the same
 * event name, and other kits get an empty one.
 */
package app.analytics.coupon

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

class NewUserOffersEvent(): TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> "get_coupon_btn"
            is FirebaseProvider -> "get_coupon_btn"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // The base class fills the map first, so event_action written next replaces any value it
        // set.
        super.addChatParams(kit, params)
        params["event_action"] = "newUserOffersCoupon"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        // The event name is set after the base call and overrides any event_name the base class
        // put in.
        params["event_name"] = getEventName(kit)
        params["coupon_name"] = "newUserOffersCoupon"
    }
}
