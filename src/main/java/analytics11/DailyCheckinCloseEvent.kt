/*
 * Tracking event for closing the daily check-in screen. Only a KmtxProvider tracker gets a name,
 * and the screen params always carry it.
 */
package analytics11

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class DailyCheckinCloseEvent : TrackingEventBase() {

    override fun getEventName(
        tracker: AnalyticsKit
    ): String {

        return when (tracker) {
            is KmtxProvider -> {
                "daily_checkin_screen_close"
            }

            else -> {
                ""
            }
        }
    }

    override fun addScreenParams(
        tracker: KmtxProvider,
        params: MutableMap<String, Any>
    ) {

        // No empty check is needed here, because a KmtxProvider always gets the fixed non-empty
        // name.
        params["event_name"] = getEventName(tracker)
    }
}
