/*
 * Builds the "so_checkbox" tracking event with an action parameter saying whether the checkbox was
 * turned on or off.
 */
package analytics7

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CheckboxEventTracker(
    private val enabled: Boolean
) : TrackingEventBase() {

    /**
     * Any other kit gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String = if (kit is KmtxProvider) "so_checkbox" else ""
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = "so_checkbox"
        params["action"] = when (enabled) {
            true -> "activate"
            false -> "deactivate"
        }
    }

    companion object
}
