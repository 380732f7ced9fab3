/*
 * Describes a notification-activation tracking event whose name depends on the kit: KmtxProvider
 * gets the view name, FirebaseProvider the open name, and any other kit an empty string. Both
 * parameter hooks write the category id and that name into the given map.
 */
package analytics.events2

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.analytics18.FirebaseProvider

class ActivateNotificationsEvent(
    private val categoryId: Int
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "activate_notifications_view"
            is FirebaseProvider -> "activate_notifications_open"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["category_id"] = categoryId
        params["event_name"] = getEventName(kit)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["category_id"] = categoryId
        params["event_name"] = getEventName(kit)
    }
}
