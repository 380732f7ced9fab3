/*
 * Analytics event with one fixed name, whatever kit is passed in.
 */
package zennovio

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class ClickCheckAction : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "BeldeLix%Click"
    }
}
