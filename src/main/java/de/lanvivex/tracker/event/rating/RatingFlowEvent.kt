/*
 * Reports a step in the rating flow under category "Rating", using the flow type's action string
 * both as the event action and as the event name.
 */
package de.lanvivex.tracker.event.rating

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.FlowEvent
import unnamed.TrackerKit

public class RatingFlowEvent(
    val flowType: FlowType
) : BaseCustomEvent(), FlowEvent {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        // Falls back to "none" when the kit has no screen name provider or when the provider
        // yields null.
        val screen = kit.screenNameProvider()?.screenName(kit) ?: "none"
        params["category"] = "Rating"
        params["label"] = screen
        params["action"] = flowType.action
    }

    override fun getEventName(kit: TrackerKit): String {
        return flowType.action
    }

    public enum class FlowType(public val action: String) {
        VIEW("view"),
        CLICK_RATE("clickRate"),
        CLICK_NO("clickNo_thank_you"),
        CLICK_NEVER("clickNever_Show"),
        PROFILE_VIEW("profileScreenView"),
        PROFILE_RATE("profileScreenRate")
    }

    public companion object
}
