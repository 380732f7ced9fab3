/*
 * Tracking event for searching among car makers. It uses one name for every kit and sends Kmtx
 * only the name, category and action.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarMakerSearchEvent() : TrackingEventBase(), TrackingEvents {

    override fun getEventName(kit: AnalyticsKit): String {
        return "car_maker_search"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("category", carSearchTag)
        params.put("action", action)
    }
}
