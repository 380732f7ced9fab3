/*
 * Reports that the thank-you push promo block was shown, as a single named custom event for
 * KmtxTrackerKit. All kits share one event name.
 */
package de.lanvivex.checkout.analytics.event.push

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.KmtxTrackerKit
import unnamed.TrackerKit

class PushPromoBlockShownEvent : BaseCustomEvent() {

    override fun addCustomEventParams(kit: KmtxTrackerKit, params: MutableMap<String, Any>) {
        params["event_name"] = "thankyou_modal_view"
    }

    override fun getEventName(kit: TrackerKit): String {
        return "CUSTOM_KMTX_EVENT"
    }
}
