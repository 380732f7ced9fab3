/*
 * Names the event click_oen for a FirebaseProvider kit and oen_click for any other kit, and adds
 * itemId to Firebase params as a string.
 */
package app.analytics.oen

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

class OenClickEvent(private val oen: String, private val itemId: Long) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = if (kit is FirebaseProvider) "click_oen" else "oen_click"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["item_id"] = itemId.toString()
    }
}
