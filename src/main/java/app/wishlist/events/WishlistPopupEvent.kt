/*
 * Base for wishlist popup events: holds the shared action name and builds popup-type strings from
 * a prefix and channel flags.
 */
package app.wishlist.events

import lib.mapper.TrackingEventBase

sealed class WishlistPopupEvent(val action: String) : TrackingEventBase() {

    fun buildPopupType(
        prefix: String,
        newsletters: Boolean,
        pushes: Boolean,
    ): String {
        return prefix + buildString {
            if (newsletters) append("%email")
            if (pushes) append("%push")
        }
    }
}
