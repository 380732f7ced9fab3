/*
 * Reports a tap on the model search, using car_model_search as the event name for every kit and
 * also as the Kmtx event_name.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.KmtxEvent
import unnamed.KmtxKit

class CarModelTapSearchEvent : BaseCustomEvent(), KmtxEvent {

    override fun addCustomEventParams(analytic: KmtxKit, params: MutableMap<String, Any>) {
        // The value is taken from getEventName, so the name and the param always match.
        params["event_name"] = getEventName(analytic)
        params["category"] = getCategory()
        params["action"] = getAction()
    }

    override fun getEventName(analytic: AnalyticsKit): String =
        "car_model_search"
}
