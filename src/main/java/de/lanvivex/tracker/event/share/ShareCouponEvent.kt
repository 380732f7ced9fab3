/*
 * Specializes the share-send event for coupons: DefaultKit gets its own event name and coupon
 * params, while other kits keep the parent's name and its screen and event params.
 */
package de.lanvivex.tracker.event.share

import android.content.Intent
import unnamed.Kit

internal class ShareCouponEvent(private val userId2: Long, private val intent2: Intent?) : ShareEvent(userId2, intent2) {

    override fun getEventName(kit: Kit): String = when (kit) {
        is unnamed.DefaultKit -> "af_inviteEarnSend"
        else -> super.getEventName(kit)
    }

    override fun addDefaultParams(kit: unnamed.DefaultKit, params: MutableMap<String, Any>) {
        // If the intent is null or has no coupon_code extra, no default params are added at all,
        // not even the user id.
        intent2?.getStringExtra("coupon_code")?.let {
            params["af_content_type"] = it
            params["af_customer_user_id"] = userId2
        }
    }

    companion object

}
