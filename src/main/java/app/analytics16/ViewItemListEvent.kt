/*
 * Tracks a viewed product list under one event name for every kit. It adds the list name from a
 * FirebaseProvider kit and the impressions as items.
 */
package app.analytics16

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

class ViewItemListEvent(val products: List<ProductImpression>) :
        TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "view_item_list"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_list_name"] = kit.itemListName
        params["items"] = products.toItemList()
    }
}
