/*
 * Reports a BaseAction as a tracking event: for the Kmtx provider both event_name and the event
 * name are the action's name, and other kits get an empty name.
 */
package actions

import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

internal class ActionTracker(private val action: BaseAction): TrackingEventBase() {
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }

    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is KmtxProvider -> action.name
        else -> ""
    }
}
