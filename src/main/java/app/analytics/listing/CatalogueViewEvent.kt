/*
 * Describes a catalogue view event named the same for every kit, adding only the event name to
 * KmtxProvider screen params.
 */
package app.analytics.listing

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class CatalogueViewEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "catalogue_view"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }
}
