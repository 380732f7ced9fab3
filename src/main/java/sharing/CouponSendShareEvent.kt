/*
 * Tracking event for sending a coupon. Its name depends on the kit: fixed for AnswersProvider,
 * share for FirebaseProvider, and generic otherwise. AnswersProvider gets the coupon code and
 * customer id.
 */
package sharing

import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class CouponSendShareEvent(
    private val customerId: Long,
    private val couponCode: String
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is AnswersProvider -> "af_inviteEarnSend"
        is FirebaseProvider -> "share"
        else -> "sharing send"
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["af_content_type"] = couponCode
        params["af_customer_user_id"] = customerId
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // Joins send and the id with a percent sign, for example customer 42 gives send%42.
        params["event_action"] = "send%$customerId"
    }

}
