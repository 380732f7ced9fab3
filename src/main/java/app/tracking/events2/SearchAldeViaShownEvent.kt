/*
 * Gives every analytics kit the same fixed event name, search_car_selector_shown, whatever kit it
 * is.
 */
package app.tracking.events2

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class SearchAldeViaShownEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "search_car_selector_shown"
}
