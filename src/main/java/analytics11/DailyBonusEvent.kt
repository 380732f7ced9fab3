/*
 * Builds the daily bonus tracking event. A KmtxProvider tracker gets the label of the
 * DailyBonusSource as the event name, any other tracker gets the fixed "Daily bonus" name, and the
 * screen params carry that name.
 */
package analytics11

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class DailyBonusEvent(
    val data: DailyBonusSource
) : TrackingEventBase() {

    override fun getEventName(
        tracker: AnalyticsKit
    ): String {

        return when (tracker) {
            is KmtxProvider -> {
                data.label
            }

            else -> {
                "Daily bonus"
            }
        }
    }

    override fun addScreenParams(
        tracker: KmtxProvider,
        params: MutableMap<String, Any>
    ) {

        val eventName =
            getEventName(tracker)

        // An empty label leaves event_name out of the map altogether.
        if (eventName.isNotEmpty()) {
            params["event_name"] = eventName
        }
    }
}
