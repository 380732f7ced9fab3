/*
 * Names the related-popup close analytics event and copies that name into the screen parameters
 * under the event_name key.
 */
package app.analytics.relatedpopup

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class RelatedPopupCloseEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "related_popup_close"
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params["event_name"] = getEventName(kit)
    }
}
