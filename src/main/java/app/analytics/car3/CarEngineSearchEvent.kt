/*
 * Builds the car_engine_search analytics event, putting its fixed name with the inherited
 * carSearchTag category and action into screen parameters.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarEngineSearchEvent: TrackingEventBase(), TrackingEvents {

    override fun getEventName(kit: AnalyticsKit) = "car_engine_search"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["category"] = carSearchTag
        params["action"] = action
    }
}
