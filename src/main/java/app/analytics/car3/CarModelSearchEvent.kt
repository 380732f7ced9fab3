/*
 * Same shape as the engine search event but named car_model_search; screen parameters get the
 * name, inherited carSearchTag as category, and action.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarModelSearchEvent: TrackingEventBase(), TrackingEvents {
    override fun getEventName(kit: AnalyticsKit) = "car_model_search"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["category"] = carSearchTag
        params["action"] = action
    }
}
