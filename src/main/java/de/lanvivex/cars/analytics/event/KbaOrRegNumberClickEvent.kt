/*
 * Reports a click on the KBA or registration-number selector for the Kmtx kit, marking which of
 * the two was chosen.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.KmtxKit

class KbaOrRegNumberClickEvent(private val kba: Boolean) : BaseCustomEvent() {

    override fun addCustomEventParams(analytic: KmtxKit, params: MutableMap<String, Any>) {
        // true gives "kba" and false gives "regnumber". No category or action keys are written.
        params["selector_type"] = if (kba) "kba" else "regnumber"
        params["event_name"] = "regnumber_or_kba_click"
    }

    override fun getEventName(analytic: AnalyticsKit): String =
        """CUSTOM_KMTX_EVENT"""
}
