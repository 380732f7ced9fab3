package app.tracking.events2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

/**
 * This event signifies that a list of items was displayed in the app.
 */
class ViewItemListEvent constructor(val products: List<*>) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "view_item_list"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        // The list name comes from the kit, not from this event.
        params["item_list_name"] = kit.itemListName
        params["items"] = mapToItems(products)
    }
}
