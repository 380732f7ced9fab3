/*
 * Reports a tap on the engine-type search, using car_engine_search as the event name for every kit
 * and also as the Kmtx event_name.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.KmtxEvent
import unnamed.KmtxKit

class CarTypeTapSearchEvent : BaseCustomEvent(), KmtxEvent {

    override fun addCustomEventParams(analytic: KmtxKit, params: MutableMap<String, Any>) {
        // The value is reused from getEventName, so the param and the name cannot diverge.
        params["event_name"] = getEventName(analytic)
        params["category"] = getCategory()
        params["action"] = getAction()
    }

    override fun getEventName(analytic: AnalyticsKit): String =
        "car_engine_search"
}
