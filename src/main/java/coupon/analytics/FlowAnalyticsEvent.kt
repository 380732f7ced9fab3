/*
 * Turns a CouponFlowType into a tracking event name and popup parameters. getEventName picks a
 * fixed name when the kit is a KmtxProvider and otherwise uses the flow's own flowName().
 * addScreenParams writes that name plus per-flow popup fields, and adds nothing at all for
 * CHECKBOX.
 */
package coupon.analytics

import analytics.dispatch.AnalyticsKit
import app.coupon.flow.CouponFlowType
import app.fenroza.KmtxProvider
import app.ui.extensions2.toInt
import lib.mapper.TrackingEventBase

class FlowAnalyticsEvent(
    private val flowType: CouponFlowType,
    private val eventName: Boolean = false,
    private val couponId: Int = 0
) : TrackingEventBase() {

    /**
     * addScreenParams always passes a KmtxProvider, so the mapped names apply there; any flow not
     * listed maps to an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        if (kit is KmtxProvider) {
            return when (flowType) {
                CouponFlowType.REGISTRATION -> "registration"
                CouponFlowType.CHOOSE_COUPON -> "click"
                CouponFlowType.APPLY -> "apply_coupon"
                CouponFlowType.ADD_COUPON -> "add_coupon_click"
                else -> ""
            }
        }
        return flowType.flowName()
    }

    /**
     * The base implementation is not called here, so only the entries below are written.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        if (flowType != CouponFlowType.CHECKBOX) {
            params["event_name"] = getEventName(kit)
            // Branches compare flowName() strings rather than enum constants; flows that match no
            // branch, such as ADD_COUPON, get only event_name.
            when (flowType.flowName()) {
                CouponFlowType.REGISTRATION.flowName() -> {
                    params["registration_method"] = "Default Form"
                    params["popup_name"] = "join_example"
                    params["newsletters_checkbox"] = eventName.toInt().toString()
                    params["is_popup"] = "1"
                }
                CouponFlowType.CHOOSE_COUPON.flowName() -> {
                    params["popup_name"] = "add_coupon"
                    params["is_popup"] = "1"
                }
                CouponFlowType.APPLY.flowName() -> {
                    params["popup_name"] = "add_coupon"
                    params["is_popup"] = "1"
                    // Stored as an Int, unlike the string values above, and it is 0 when the
                    // constructor was not given one.
                    params["coupon_id"] = couponId
                }
            }
        }
    }
}
