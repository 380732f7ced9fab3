/*
 * Tracking event for a 404 on the car view. A KmtxProvider gets the name "404_car_view", and any
 * other provider gets the shared "404-error".
 */
package app.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class Error404CarViewTracker : TrackingEventBase(){

    override fun getEventName(analyticsProvider: AnalyticsKit): String {
        if (analyticsProvider is KmtxProvider) {
            return "404_car_view"
        } else {
            return "404-error"
        }
    }
    /**
     * The provider here is always a KmtxProvider, so event_name is always "404_car_view".
     */
    override fun addScreenParams(analyticsProvider: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(analyticsProvider)
    }
}
