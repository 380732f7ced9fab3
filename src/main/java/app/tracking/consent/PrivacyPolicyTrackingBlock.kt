/*
 * Tracking event for the privacy policy action, whose name is a fixed string that addScreenParams
 * also writes into params under event_name.
 */
package app.tracking.consent

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PrivacyPolicyTrackingBlock : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "tracking_block_privacy_policy"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params.put("event_name", getEventName(kit))
    }
}
