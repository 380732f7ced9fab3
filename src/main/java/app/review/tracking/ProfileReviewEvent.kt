package app.review.tracking

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

/**
 * The rate screen of the profile: shown (PROFILE_VIEW) or the store rating chosen (PROFILE_RATE).
 * Sent in the Rating category; the target's action is both the event name and the "action" param.
 */
class ProfileReviewEvent(private val target: Target) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = target.action

    override fun addBaseParams(kit: AnalyticsKit, params: MutableMap<String, Any>) {
        params["category"] = "Rating"
        params["action"] = target.action
    }

    enum class Target(val action: String) {
        PROFILE_VIEW("profileScreenView"),
        PROFILE_RATE("profileScreenRate")
    }
}
