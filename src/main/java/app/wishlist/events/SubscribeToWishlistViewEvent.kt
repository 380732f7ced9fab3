/*
 * Builds analytics data for the "view" step of the wishlist subscription popup from which of
 * newsletter and push are available. Both supported kits get the shared action name. Firebase gets
 * the popup type as event_action, while Kmtx gets it as popup_type along with event_name.
 */
package app.wishlist.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

data class SubscribeToWishlistViewEvent(
    val newsletterAvailable: Boolean,
    val pushAvailable: Boolean,
) : WishlistPopupEvent("wishlist_add_subs_popup") {

    override fun getEventName(kit: AnalyticsKit): String {
        // Any kit other than these two gets an empty name.
        return when (kit) {
            is KmtxProvider,
            is FirebaseProvider -> action
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // With neither channel available, the value is just "view".
        params["event_action"] = buildPopupType("view", newsletters = newsletterAvailable, pushes = pushAvailable)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("popup_type", buildPopupType("view", newsletters = newsletterAvailable, pushes = pushAvailable))
    }

}
