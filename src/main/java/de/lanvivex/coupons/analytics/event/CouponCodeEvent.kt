/*
 * Tracks engagement with the coupon code input under the name "coupon_code", with a fixed category
 * and action and a caller-chosen InputLabel as the label.
 */
package de.lanvivex.coupons.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

class CouponCodeEvent(private val label: InputLabel) : BaseCustomEvent() {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "COUPON"
        params["action"] = "engagement"
        // Sends the enum's value string, so ValuePasted sends "paste".
        params["label"] = label.value
    }

    override fun getEventName(kit: TrackerKit): String {
        return "coupon_code"
    }

    enum class InputLabel(val value: String) {
        InputFieldClick("click"), //clicking into the input field
        ValuePasted("paste"), //pasting a value
        InputStarted("input") //starting the input
    }
}
