/*
 * Tracking event for sending a share invite, with the name and parameters chosen per analytics
 * kit. Answers receives the coupon code read from the invite intent plus the customer id. Firebase
 * receives a "send" action tagged with the customer.
 */
package app.coupon.share

import android.content.Intent
import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

class SendShareAction(private val customerId : Long, private val inviteIntent: Intent?) : TrackingEventBase() {

    companion object {

    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is AnswersProvider -> "af_inviteEarnSend"
            is FirebaseProvider -> "share"
            else -> "sharing send"
        }
    }


    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        // With a null intent or no coupon_code extra, neither Answers parameter is added, not even
        // the customer id.
        inviteIntent?.getStringExtra("coupon_code")?.let {
            params["af_content_type"] = it
            params["af_customer_user_id"] = customerId
        }

    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "send%${customerId}"
    }
}
