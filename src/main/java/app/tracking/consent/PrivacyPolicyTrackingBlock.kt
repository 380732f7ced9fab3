package app.tracking.consent

import analytics.dispatch.AnalyticsKit
import analytics.screen.ScreenAnalyticsKit
import lib.mapper.TrackingEventBase

class PrivacyPolicyTrackingBlock : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "tracking_block_privacy_policy"
    }

    override fun addScreenParams(kit: ScreenAnalyticsKit, params: MutableMap<String, Any?>) {
        // Reuses getEventName for event_name so the screen param cannot drift from the event name.
        params.put("event_name", getEventName(kit))
    }
}
