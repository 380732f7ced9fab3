/*
 * Tracking event for copying a share coupon, naming itself and filling parameters per analytics
 * kit. Answers gets the coupon code and customer id, Firebase gets a "share" event tagged with the
 * customer, and Kmtx gets the wrapped action's name as event_name.
 */
package app.coupon.share

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CopyShareAction(private val customerId : Long,
                      private val couponCode : String,
                      private val action: CouponAction) : TrackingEventBase() {




    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is AnswersProvider -> "af_inviteEarnCopy"
            is KmtxProvider -> action.name
            is FirebaseProvider -> "share"
            else -> "sharing copy"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["af_content_type"] = couponCode
        params["af_customer_user_id"] = customerId
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // The literal "copy" and the customer id are joined by a percent sign, so id 42 gives
        // "copy%42".
        params["event_action"] = "copy%${customerId}"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
