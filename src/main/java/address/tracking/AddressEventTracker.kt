/*
 * Supplies the analytics event name and screen parameters for address events, with every edit flag
 * written as "0".
 */
package address.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AddressEventTracker : TrackingEventBase() {
    override fun getEventName(trackingKit: AnalyticsKit): String {
        return if (trackingKit is KmtxProvider) "address_change" else "address_event"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["address_is_edited"] = "0"
        // Because kit is typed as KmtxProvider, getEventName always returns "address_change" here.
        params["event_name"] = getEventName(kit)
    }
}
