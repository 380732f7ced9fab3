/*
 * Notifications view event that reports the quantity and total as a single string. The key differs
 * by kit: notification_qty for Firebase and messages_count for Kmtx.
 */
package app.tracking2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class NotificationsEvent(
    private val quantity: Int,
    private val total: Int
): TrackingEventBase() {
    companion object {}

    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> "notification_center_view"
            is FirebaseProvider -> "screen_view"
            else -> {
                ""
            }
        }
    }

    override fun addChatParams(kit:FirebaseProvider, params: MutableMap<String, Any?>) {
        params["notification_qty"] = "$quantity%$total"
        params["event_action"] = "notifications"
    }

    override fun addScreenParams(kit:KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["messages_count"] = "$quantity%$total"
        params["action"] = "notifications"
    }
}
