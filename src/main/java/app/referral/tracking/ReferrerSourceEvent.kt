/*
 * Defines an "external_sources" tracking event whose parameters hold its own name and the referrer
 * URL and campaign given at construction. Both values pass through ifOrDefault with a non-empty
 * test, and the name does not depend on the kit.
 */
package app.referral.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ReferrerSourceEvent(
    private val campaign: String,
    private val referer: String,
) : TrackingEventBase() {

    override fun getEventName(analyticsKit: AnalyticsKit): String = "external_sources"

    override fun addScreenParams(analyticsKit: KmtxProvider, eventParams: MutableMap<String, Any?>) {
        eventParams["event_name"] = getEventName(analyticsKit)
        eventParams["RefererUrl"] = referer.ifOrDefault { it.isNotEmpty() }
        eventParams["referer_campaign"] = campaign.ifOrDefault { it.isNotEmpty() }
    }
}
