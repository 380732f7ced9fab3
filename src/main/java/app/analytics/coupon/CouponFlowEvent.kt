/*
 * Builds a coupon-flow tracking event whose name and parameters depend on the analytics kit and
 * the coupon action. For a KmtxProvider kit, getEventName maps four actions to fixed names. For
 * any other kit it returns the action's label. addScreenParams fills a KmtxProvider parameter map,
 * skipping CHECKBOX entirely, and adds popup fields that depend on the action.
 */
package app.analytics.coupon

import app.analytics.coupon.type.CouponAction
import app.ui.extensions2.toInt
import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class CouponFlowEvent(
    private val flowType: CouponAction,
    private val newsletters: Boolean = false,
    private val couponId: Int = 0
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> {
                // Actions without a listed name, CHECKBOX among them, get an empty event name
                // here.
                when(flowType) {
                    CouponAction.ADD_COUPON -> "add_coupon_click"
                    CouponAction.REGISTRATION -> "registration"
                    CouponAction.CHOOSE_COUPON -> "click"
                    CouponAction.APPLY -> "apply_coupon"
                    else -> ""
                }
            }
            else -> flowType.label()
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        if(flowType != CouponAction.CHECKBOX) {
            params["event_name"] = getEventName(kit)
            // The branches compare labels rather than enum values, so any action whose label
            // equals one of these three takes that branch.
            when (flowType.label()) {
                CouponAction.REGISTRATION.label() -> {
                    params["registration_method"] = "Default Form"
                    params["popup_name"] = "join_partshop"
                    params["newsletters_checkbox"] = newsletters.toInt().toString()
                    params["is_popup"] = "1"
                }
                CouponAction.CHOOSE_COUPON.label() -> {
                    params["popup_name"] = "add_coupon"
                    params["is_popup"] = "1"
                }
                CouponAction.APPLY.label() -> {
                    params["popup_name"] = "add_coupon"
                    params["is_popup"] = "1"
                    // Unlike the string values above, coupon_id is stored as an Int. It is 0 when
                    // no id was passed.
                    params["coupon_id"] = couponId
                }
            }

        }
    }
}
