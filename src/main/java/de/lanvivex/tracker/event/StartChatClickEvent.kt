/*
 * Tracks a click on "Start chat". Screen kits get the department and user id, event kits get a
 * Click event with the user id in its label, and custom-event kits get a custom event.
 */
package de.lanvivex.tracker.event

import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackingKit

class StartChatClickEvent(
    private val userId: String,
    private val department: String
) : BaseCustomEvent() {
    override fun getEventName(kit: TrackingKit): String {
        return if (kit is CustomEventKit) {
            "CUSTOM_KMTX_EVENT"
        } else {
            "start_chat_click"
        }
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        params["department"] = department
        params["user_id"] = userId
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = "\"Start chat\" click"
        params["label"] = "User ID: $userId"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        // Super runs first, so the event_name set next replaces any the base hook adds, while the
        // kit-level name stays CUSTOM_KMTX_EVENT.
        super.addCustomEventParams(kit, params)
        params["event_name"] = "support_start_chat"
    }
}
