/*
 * Describes a "return" tracking event, naming it for KmtxProvider kits and copying that name into
 * the screen params under "event_name".
 */
package app.analytics.returns

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class ReturnAnalyticsEvent : TrackingEventBase() {
    /**
     * Any kit other than KmtxProvider gets an empty string as its event name.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> EVENT_RETURN
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params[TRK_KEY_EVENT_NAME] = EVENT_RETURN
    }

    companion object {
        private const val TRK_KEY_EVENT_NAME = "event_name"
        private const val EVENT_RETURN = "return"
    }
}
