/*
 * Turns an alternative-part popup action into a tracking event, taking its name from the action
 * and filling parameters from its fields.
 */
package analytics.alternativepart

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AlternativePartPopupAnalyticsEvent(val action: AlternativePartPopupAction):
    TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit) = action.eventName

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["product_id"] = action.productId
        // Only clicks add category and generic ids, so Show and Close events send just the name
        // and product id.
        if (action is AlternativePartPopupAction.Click) {
            params["category_id"] = action.categoryId
            params["generic_id"] = action.genericId
        }
    }

    companion object
}
