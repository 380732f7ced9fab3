/*
 * Tracks a checkout close; KmtxProvider kits also get the event name as a parameter, and other
 * kits get the percent-separated name.
 */
package analytics9

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CheckoutCloseEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return if(kit is KmtxProvider){
            "lanvivex_plus_checkout_cancel"
        } else "Activate%Close"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
