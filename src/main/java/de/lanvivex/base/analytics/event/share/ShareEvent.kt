/*
 * Describes the analytics event for sending a share, with the share's Intent as an optional source
 * of detail. eventName picks "share" for ShareKit and a generic name otherwise. params fills a
 * GoogleAnalyticsKit label with the user id and the chosen share target, and gives every other kit
 * only the user id. The class is open so ShareCouponEvent can extend both methods.
 */
package de.lanvivex.base.analytics.event.share

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import unnamed.AnalyticsEvent
import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit
import unnamed.ShareKit

open class ShareEvent(private val userId: Long, private val intent: Intent?) : AnalyticsEvent {

    override fun includedKits(): List<ScreenKit> = super.includedKits()

    override fun excludedKits(): List<ScreenKit> = super.excludedKits()

    override fun accepts(kit: ScreenKit): Boolean = super.accepts(kit)

    override fun eventName(kit: ScreenKit): String =
            when (kit) {
                is ShareKit -> "share"
                else -> "sharing send"
            }

    override fun params(kit: ScreenKit): MutableMap<String, Any> {
        val params = super.params(kit)
        when (kit) {
            is GoogleAnalyticsKit -> {
                // EXTRA_CHOSEN_COMPONENT exists from API 22, so older devices report "none". On
                // newer devices a null intent or a missing extra becomes the text "null" through
                // toString, so userId 42 gives "Send%42%null".
                val target: String =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT).toString()
                        } else "none"
                params["category"] = "Click"
                params["action"] = "Sharing"
                params["label"] = "Send%${userId}%" + target
            }
            else -> params["userId"] = userId
        }
        return params
    }
}
