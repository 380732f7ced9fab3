/*
 * Builds the product_review tracking event for a write click on a product. Firebase parameters
 * hold the item id converted to a string and the write_click_product action.
 */
package app.review.tracking

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

class WriteProductClickTracker(private val itemId: Long) : TrackingEventBase() {

    /**
     * Non-Firebase kits get an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is FirebaseProvider) "product_review"
        else ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params.put("item_id", itemId.toString())
        params.put("event_action", "write_click_product")
    }

}
