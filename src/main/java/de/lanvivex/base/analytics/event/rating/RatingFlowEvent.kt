/*
 * Reports steps of the rating flow. The flow type's action string serves both as the event name
 * and as the action param, and the resolved order id becomes the label.
 */
package de.lanvivex.base.analytics.event.rating

import unnamed.AnalyticsEvent
import unnamed.CategoryKit
import unnamed.RatingEvent
import unnamed.ScreenKit

class RatingFlowEvent(
        private val flowType: RatingFlowType
) : AnalyticsEvent, RatingEvent {

    override fun getEventName(kit: ScreenKit): String = flowType.action

    override fun buildParams(kit: ScreenKit): MutableMap<String, Any> =
            super.buildParams(kit).apply {
                // Falls back to "none" when the kit has no order source or the source resolves to
                // null. The value is computed for every kit but stored only for a CategoryKit.
                val orderId = kit.orderSource()?.resolve(kit) ?: "none"
                if (kit is CategoryKit) {
                    put("category", "Rating")
                    put("label", orderId)
                    put("action", flowType.action)
                }
            }

    companion object {}

    enum class RatingFlowType(val action: String) {
        VIEW("view"),
        CLICK_RATE("clickRate"),
        CLICK_NO("clickNo_thank_you"),
        CLICK_NEVER("clickNever_Show"),
        PROFILE_VIEW("profileScreenView"),
        PROFILE_RATE("profileScreenRate")
    }
}
