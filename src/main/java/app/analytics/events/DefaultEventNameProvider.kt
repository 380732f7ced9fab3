/*
 * Gives the WriteReviewClickEvent singleton's name for a KmtxProvider kit and an empty string for
 * any other kit; addScreenParams stores that name under event_name.
 */
package app.analytics.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class DefaultEventNameProvider : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return if(kit is KmtxProvider) WriteReviewClickEvent.INSTANCE.name else ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
