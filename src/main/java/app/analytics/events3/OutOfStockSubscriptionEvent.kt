/*
 * Defines the out_of_stock_subscription event, which carries no data of its own. A KmtxProvider
 * kit gets only the event name as a screen parameter.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class OutOfStockSubscriptionEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "out_of_stock_subscription"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }
}
