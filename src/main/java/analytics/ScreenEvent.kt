/*
 * Builds the profile_screen_click event. Its name is fixed, and addScreenParams writes that name
 * under event_name and the tapped screen's action name under action. For example, Screen.WISHLIST
 * adds event_name = profile_screen_click and action = wishlist.
 */
package analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * A profile menu row was tapped that opens one of the account's screens.
 */
class ScreenEvent(private val screen: Screen) : TrackingEventBase() {

    enum class Screen(val actionName: String) {
        BONUSES("bonuses"),
        COUNTRY("country"),
        COUPONS("coupons"),
        DEPOSIT("deposit"),
        EDIT_PROFILE("edit_profile"),
        ORDER_HISTORY("order_history"),
        TROPHIES("trophies"),
        WISHLIST("wishlist"),
    }

    override fun getEventName(kit: AnalyticsKit): String = "profile_screen_click"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["action"] = screen.actionName
    }
}
