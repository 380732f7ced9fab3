/*
 * Tracks closing of the push subscription popup. The event name is CUSTOM_KMTX_EVENT for any kit,
 * so custom-event kits tell this action apart through event_name.
 */
package de.lanvivex.categories.analytics.event.push

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

internal class PushDialogClosedEvent : BaseCustomEvent() {

    override fun eventName(kit: AnalyticsKit): String {
        return "CUSTOM_KMTX_EVENT"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "push_subscription_popup_close"
    }
}
