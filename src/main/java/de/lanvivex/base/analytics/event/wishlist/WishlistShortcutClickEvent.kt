/*
 * Describes the wishlist shortcut click event, which has the same name for every kit. Only
 * GoogleAnalyticsKit gets category and action added to the default params; every other kit
 * receives AnalyticsEvent's params unchanged.
 */
package de.lanvivex.base.analytics.event.wishlist

import unnamed.AnalyticsEvent
import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit

class WishlistShortcutClickEvent : AnalyticsEvent {

    override fun includedKits(): List<ScreenKit> = super.includedKits()

    override fun excludedKits(): List<ScreenKit> = super.excludedKits()

    override fun accepts(kit: ScreenKit): Boolean = super.accepts(kit)

    override fun eventName(kit: ScreenKit): String = "wishlist_shortcut_click"

    override fun params(kit: ScreenKit): MutableMap<String, Any> {
        val params = super.params(kit)
        if (kit is GoogleAnalyticsKit) {
            params["category"] = "Click"
            params["action"] = "Wishlist shortcut click"
        }

        return params
    }
}
