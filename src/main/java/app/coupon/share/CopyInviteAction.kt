/*
 * Tracking event for copying an invite coupon, whose name and parameters depend on the analytics
 * kit. Answers kits get a fixed name plus the coupon code and customer id. Kmtx kits get the
 * wrapped action's name, which is also repeated as an event_name parameter.
 */
package app.coupon.share

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CopyInviteAction(private val customerId : Long,
                       private val couponCode : String,
                       private val action: CouponAction) : TrackingEventBase() {

    /**
     * Any kit that is neither Answers nor Kmtx falls back to "sharing copy".
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is AnswersProvider -> "af_inviteEarnCopy"
            is KmtxProvider -> action.name
            else -> "sharing copy"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["af_content_type"] = couponCode
        params["af_customer_user_id"] = customerId
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
