/*
 * Tracks a click on the price-drop subscription popup, with item, seller and category ids plus the
 * push and email choices. Each hook fills the params map with its own key set and ends with the
 * kit-specific name from getEventName. For KmtxProvider, the popup's initial state also decides
 * which channels are reported.
 */
package analytics.events2

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.analytics18.FirebaseProvider

class SubscribePriceDropClickEvent(
    private val initialState: ScreenState,
    private val categoryId: Int,
    private val genericId: Int,
    private val price: Double,
    private val itemId: Long,
    private val sellerId: Int,
    private val quantity: Int,
    private val pushEnabled: Boolean,
    private val emailEnabled: Boolean
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "subscribe_pricedrop_click"
            is FirebaseProvider -> "subscribe_pricedrop"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["category_id"] = categoryId
        params["generic_id"] = genericId
        params["item_id"] = itemId
        params["seller_id"] = sellerId
        // The initial state goes under event_object here but under popup_type in the screen hook.
        params["event_object"] = initialState.toTrackingValue()

        // The flags are joined with no separator: both on gives pushemail, only email gives email,
        // and neither gives an empty string.
        val builder = StringBuilder()
        if (pushEnabled) {
            builder.append("push")
        }
        if (emailEnabled) {
            builder.append("email")
        }
        params["event_action"] = builder.toString()
        params["event_name"] = getEventName(kit)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["category_id"] = categoryId
        params["generic_id"] = genericId
        params["price"] = price
        params["id"] = itemId
        params["qty"] = quantity
        params["seller_id"] = sellerId
        params["popup_type"] = initialState.toTrackingValue()

        // Only channels the popup offered are reported: Push adds only push, Newsletter adds only
        // email, and Both adds both keys, each set to activate or deactivate.
        if (initialState == ScreenState.Both || initialState == ScreenState.Push) {
            params["push"] = if (pushEnabled) "activate" else "deactivate"
        }
        if (initialState == ScreenState.Both || initialState == ScreenState.Newsletter) {
            params["email"] = if (emailEnabled) "activate" else "deactivate"
        }
        params["event_name"] = getEventName(kit)
    }
}
