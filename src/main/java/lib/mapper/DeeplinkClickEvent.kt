/*
 * Tracking event named "fb_deeplink_click" for every kit.
 */
package lib.mapper

import analytics.dispatch.AnalyticsKit

class DeeplinkClickEvent(val type: String?) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "fb_deeplink_click"
}
