/*
 * Records toggling an SO checkbox for Kmtx only, sending the event name and whether the box was
 * switched on or off.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SoCheckboxEvent constructor(private val active: Boolean) : TrackingEventBase() {

    /**
     * Computed on each read: true maps to "activate", false to "deactivate".
     */
    private val action: String
        get() = if (active) "activate" else "deactivate"

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "so_checkbox"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = "so_checkbox"
        params["action"] = action
    }

    companion object
}
