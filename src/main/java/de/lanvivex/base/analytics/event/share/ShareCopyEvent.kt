/*
 * Describes the analytics event for copying a share coupon, giving each kind of kit its own event
 * name and parameters. The three kit checks are overridden only to pass through to
 * AnalyticsEvent's defaults, while eventName and params branch on the kit's type. params starts
 * from the map that AnalyticsEvent.params returns and adds keys to it in place.
 */
package de.lanvivex.base.analytics.event.share

import unnamed.AnalyticsEvent
import unnamed.AppsFlyerKit
import unnamed.CustomKmtxKit
import unnamed.EventAction
import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit

internal class ShareCopyEvent(
        private val userId: Long,
        private val couponCode: String,
        private val action: EventAction) : AnalyticsEvent {

    override fun includedKits(): List<ScreenKit> = super.includedKits()

    override fun excludedKits(): List<ScreenKit> = super.excludedKits()

    override fun accepts(kit: ScreenKit): Boolean = super.accepts(kit)

    /**
     * Any kit that matches neither named type gets the generic name, and GoogleAnalyticsKit is one
     * such kit.
     */
    override fun eventName(kit: ScreenKit): String =
            when (kit) {
                is AppsFlyerKit -> "af_inviteEarnCopy"
                is CustomKmtxKit -> "CUSTOM_KMTX_EVENT"
                else -> "sharing copy"
            }

    override fun params(kit: ScreenKit): MutableMap<String, Any> {
        val params = super.params(kit)
        // Only the first matching branch runs, so a kit of several listed types gets just that
        // branch's keys.
        when (kit) {
            is GoogleAnalyticsKit -> {
                params["category"] = "Click"
                params["action"] = "Sharing"
                // For userId 42 the label is "Copy%42".
                params["label"] = "Copy%$userId"
            }
            is AppsFlyerKit -> {
                params["af_content_type"] = couponCode
                params["af_customer_user_id"] = userId
            }
            is CustomKmtxKit -> {
                // The nested map always carries event_name. app_view_controller is added only when
                // viewController() returns a String.
                val castom = HashMap<String, Any>().apply {
                    this["event_name"] = action.eventName()
                    (action.viewController() as? String)?.let { this["app_view_controller"] = it }
                }
                params["CUSTOM_PAR"] = castom
            }
            else -> params["userId"] = userId
        }
        return params
    }
}
