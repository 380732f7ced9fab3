/*
 * Supplies the event name and parameters for a checkout click. The name depends on the kit type,
 * and the two parameter hooks copy the action's fields, or the chosen name, into the given map.
 */
package checkout.events

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * Checkout click event for AppsFlyer
 * */
class AppsFlyerCheckoutEvent(private val event: CheckoutClickedAction) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        // AnswersProvider kits get "af_initiated_checkout", and every other kit type gets
        // "checkout".
        return when (kit) {
            is AnswersProvider -> "af_initiated_checkout"
            else -> "checkout"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["af_price"] = event.price
        params["af_content_id"] = event.ids
        params["af_content_type"] = event.generics
        params["af_currency"] = event.currency
        params["af_quantity"] = event.quantities
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Reuses getEventName, so this writes whatever name that method picks for the given kit.
        params["event_name"] = getEventName(kit)
    }
}
