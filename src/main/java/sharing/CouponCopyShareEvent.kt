/*
 * Tracking event for copying a coupon. Its name depends on the kit: fixed for AnswersProvider, the
 * click action's name for KmtxProvider, and generic otherwise. AnswersProvider also gets the
 * coupon code and customer id.
 */
package sharing

import app.analytics17.AnswersProvider
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CouponCopyShareEvent(
    private val customerId: Long,
    private val couponCode: String,
    private val action: CouponClickAction
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is AnswersProvider -> "af_inviteEarnCopy"
        is KmtxProvider -> action.name
        else -> "sharing copy"
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["af_content_type"] = couponCode
        params["af_customer_user_id"] = customerId
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Resolved through getEventName, so this is the action name, for example coupon_copy_click
        // for a CopyClickAction.
        params["event_name"] = getEventName(kit)
    }
}
