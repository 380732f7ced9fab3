/*
 * Builds analytics data for the "confirm" step of the wishlist subscription popup from which of
 * newsletter and push the user enabled. Both supported kits get the shared action name. Firebase
 * gets the popup type as event_action, while Kmtx gets it as popup_type along with event_name.
 */
package app.wishlist.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

data class SubscribeToWishlistClickEvent(
    val newsletterEnabled: Boolean,
    val pushEnabled: Boolean,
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
        // For example, newsletterEnabled true and pushEnabled false gives "confirm%email".
        params["event_action"] = buildPopupType("confirm", newsletters = newsletterEnabled, pushes = pushEnabled)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("popup_type", buildPopupType("confirm", newsletters = newsletterEnabled, pushes = pushEnabled))
    }

}
