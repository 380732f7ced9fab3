/*
 * Tracks a tap on the push dialog's button. The event name is CUSTOM_KMTX_EVENT for any kit, so
 * custom-event kits tell this action apart through event_name.
 */
package de.lanvivex.categories.analytics.event.push

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

internal class PushDialogButtonClickEvent : BaseCustomEvent() {

    override fun eventName(kit: AnalyticsKit): String = "CUSTOM_KMTX_EVENT"

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "push_notify_me"
    }
}
