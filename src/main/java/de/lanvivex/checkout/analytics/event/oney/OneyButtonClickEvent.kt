/*
 * Supplies parameters only for the custom event kit, which receives a fixed event_name for the
 * Oney button click.
 */
package de.lanvivex.checkout.analytics.event.oney

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class OneyButtonClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("event_name", "oney_payment_use")
    }

    /**
     * Any other kit gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit) = if (kit is CustomEventKit) {
        "CUSTOM_KMTX_EVENT"
    } else {
        ""
    }


}
