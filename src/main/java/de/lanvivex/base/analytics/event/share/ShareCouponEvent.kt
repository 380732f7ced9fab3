/*
 * Extends the share-send event with coupon data for AppsFlyerKit. It renames the event, and when
 * the intent carries a "coupon_code" extra it adds the code and the user id on top of ShareEvent's
 * params. A null intent or a missing extra adds nothing more.
 */
package de.lanvivex.base.analytics.event.share

import android.content.Intent
import unnamed.AppsFlyerKit
import unnamed.ScreenKit

class ShareCouponEvent(private val userId: Long, private val intent: Intent?) : ShareEvent(userId, intent) {
    override fun eventName(kit: ScreenKit): String =
            if (kit is AppsFlyerKit) "af_inviteEarnSend" else super.eventName(kit)

    override fun params(kit: ScreenKit): MutableMap<String, Any> =
            super.params(kit).apply {
                if (kit is AppsFlyerKit) {
                    intent?.getStringExtra("coupon_code")
                            ?.let {
                                this["af_content_type"] = it
                                this["af_customer_user_id"] = userId
                            }
                }
            }

    companion object
}
