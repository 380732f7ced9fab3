/*
 * Reports a click on the registration number or KBA selector, writing selector_type as kba when
 * isKba is true, else regnumber, plus the event name.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class RegnumberOrKbaClickEvent(private val isKba: Boolean): TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit) = "regnumber_or_kba_click"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["selector_type"] = if (isKba) "kba" else "regnumber"
        params["event_name"] = getEventName(kit)
    }
}
