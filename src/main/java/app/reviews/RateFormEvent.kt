/*
 * Tracks a review submission along with its star count. It is named "submit_review" for a
 * KmtxProvider kit and "RateFormProduct" for any other kit.
 */
package app.reviews

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class RateFormEvent(
    private val starCount: Int,
): TrackingEventBase() {

    override fun getEventName(
        kit: AnalyticsKit,
    ) = when(kit) {
        is KmtxProvider -> "submit_review"
        else            -> "RateFormProduct"
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        eventBundle: MutableMap<String, Any?>,
    ) {
        // Because kit is a KmtxProvider here, event_name is always "submit_review"; it is written
        // next to stars_review_qty.
        getEventName(kit).run {
            eventBundle["event_name"] = this
        }
        eventBundle["stars_review_qty"] = starCount
    }
}
