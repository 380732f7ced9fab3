/*
 * Tracks the opening of review information under one name for every kit. It also copies that name
 * into the KmtxProvider screen bundle as event_name.
 */
package app.reviews

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class ReviewInfoOpenEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit) =
        "review_information_open"

    override fun addScreenParams(kit: KmtxProvider, eventBundle: MutableMap<String, Any?>) {
        getEventName(kit).run {
            eventBundle["event_name"] = this
        }
    }
}
