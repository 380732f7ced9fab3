/*
 * Defines the analytics event whose name is the fixed string more_info_click, whatever kit it is
 * sent to.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class MoreInfoClickEvent(val enabled: Boolean) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "more_info_click"
    }
}
