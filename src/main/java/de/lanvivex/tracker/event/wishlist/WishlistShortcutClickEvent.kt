/*
 * Tracks a wishlist shortcut click under one fixed name for any kit, adding a click category and
 * action for event kits.
 */
package de.lanvivex.tracker.event.wishlist

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class WishlistShortcutClickEvent : BaseCustomEvent() {

    override fun getEventName(kit: Kit): String = "wishlist_shortcut_click"

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Wishlist shortcut click"
    }

}
