/*
 * Reports the name CUSTOM_KMTX_EVENT for every kit and sets only event_name checkout in the
 * KmtxKit params.
 */
package de.lanvivex.checkout.analytics.event.checkout

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.KmtxKit

class CheckoutClickedEvent : BaseCustomEvent() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "CUSTOM_KMTX_EVENT"
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "checkout"
    }
}
