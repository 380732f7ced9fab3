/*
 * Tracks steps of the coupon checkout flow, with FlowType choosing both the generic action and
 * which extra custom-event fields are written. addEventParams writes category, action and label;
 * addCustomEventParams adds a flow-specific event_name and popup fields; getEventName picks the
 * name by kit type.
 */
package de.lanvivex.coupons.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BoolUtils
import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.TrackerKit

class CheckoutCouponEvent(private val flowType: FlowType, private val userId: Long, private val newsletterOptIn: Boolean = false) : BaseCustomEvent() {
    enum class FlowType(val action: String) {
        ADD_COUPON("Add coupon"),
        CHECKBOX("Checkbox"),
        REGISTRATION("Registration"),
        CHOOSE_COUPON("Choose coupon"),
        APPLY("Apply")
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "COUPON"
        params["action"] = flowType.action
        // A userId of 0 marks a guest: 0L becomes "GUEST", while 42L is stored as the Long 42, not
        // a string.
        params["label"] = if (userId == 0L) "GUEST" else userId
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        // Matches on the action string, which is unique per constant; CHECKBOX has no branch, so
        // it adds no custom fields.
        when (flowType.action) {
            FlowType.ADD_COUPON.action -> {
                params["event_name"] = "add_coupon_click"
            }
            FlowType.REGISTRATION.action -> {
                params["event_name"] = "registration"
                params["popup_name"] = "join_lanvivex"
                // The opt-in flag goes through BoolUtils.toInt and is stored as text.
                params["newsletters_checkbox"] = BoolUtils.toInt(newsletterOptIn).toString()
                params["is_popup"] = "1"
            }
            FlowType.CHOOSE_COUPON.action -> {
                params["event_name"] = "click"
                params["popup_name"] = "add_coupon"
                params["is_popup"] = "1"
            }
            FlowType.APPLY.action -> {
                params["event_name"] = "apply_coupon"
                params["popup_name"] = "add_coupon"
                params["is_popup"] = "1"
            }
        }
    }

    override fun getEventName(kit: TrackerKit): String {
        // Custom-event kits get the shared "CUSTOM_KMTX_EVENT" name; any other kit gets the action
        // text, so APPLY yields "Apply".
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else flowType.action
    }
}
