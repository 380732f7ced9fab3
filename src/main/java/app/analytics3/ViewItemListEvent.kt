/*
 * Reports the view_item_list event, filling its parameters with the kit's item list name and the
 * constructor's products converted by mapToItems.
 */
package app.analytics3

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

class ViewItemListEvent(private val products: List<Any>): TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "view_item_list"
    }

    override fun addChatParams(kit: FirebaseProvider, screenParams: MutableMap<String, Any>) {
        screenParams["item_list_name"] = kit.itemListName
        screenParams["items"] = mapToItems(products)
    }
}
