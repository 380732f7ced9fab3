/*
 * Named "view_reply_click" only for a KmtxProvider kit, and that name is also stored as event_name
 * in the screen bundle.
 */
package app.reviews

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

public class ViewReplyEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit) =
        when(kit) {
            is KmtxProvider -> "view_reply_click"
            else            -> ""
        }

    /**
     * The kit parameter is a KmtxProvider, so getEventName takes its first branch here.
     */
    override fun addScreenParams(kit: KmtxProvider, eventBundle: MutableMap<String, Any?>) {
        getEventName(kit).run {
            eventBundle["event_name"] = this
        }
    }
}
