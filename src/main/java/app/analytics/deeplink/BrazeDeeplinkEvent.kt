/*
 * Builds the deeplink tracking event, naming it per analytics kit and attaching the opened URL as
 * screen params unless the URL carries a Braze or push marker.
 */
package app.analytics.deeplink

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BrazeDeeplinkEvent(private val data: String) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxProvider) {
            "deep_link_app_open"
        } else {
            "Deeplink"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Links coming from Braze pushes are not reported here
        if (!data.contains("utm_source=braze") && !data.contains("utm_medium=push")) {
            params.put("event_name", getEventName(kit))
            params.put("referer_url", data)
        }
    }

    companion object
}
