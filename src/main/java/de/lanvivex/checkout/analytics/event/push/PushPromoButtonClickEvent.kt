/*
 * Reports a tap on the push-enable promo button. The "event_name" parameter is set for
 * KmtxTrackerKit, and every kit gets the same event name.
 */
package de.lanvivex.checkout.analytics.event.push

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.KmtxTrackerKit
import unnamed.TrackerKit

class PushPromoButtonClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(kit: KmtxTrackerKit, params: MutableMap<String, Any>) {
        params["event_name"] = "enable_push notifications"
    }

    override fun getEventName(kit: TrackerKit): String {
        return "CUSTOM_KMTX_EVENT"
    }
}
