/*
 * Tracks the notification-activation open event for KmtxProvider only, since any other kit gets an
 * empty name. The screen hook writes the category id and that name.
 */
package analytics.events2

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class ActivateNotificationsOpenEvent(
    private val categoryId: Int
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxProvider) "activate_notifications_open" else ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["category_id"] = categoryId
        params["event_name"] = getEventName(kit)
    }
}
